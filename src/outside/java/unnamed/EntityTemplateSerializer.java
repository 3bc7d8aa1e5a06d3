/*
 * Converts InputValidatorTemplate objects to and from JSON through three fields: allow_empty,
 * label_id and variable. serialize writes each field into a new JSONObject. The three-argument
 * deserialize reads each field back, falling back to the matching value of a parent template when
 * one is given. The other deserialize methods delegate to TemplateDeserializerDefaults with this
 * serializer.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntityTemplateSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object jSONObject) throws JSONException {
        return TemplateDeserializerDefaults.deserialize(this, parsingContext, jSONObject);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object value) {
        InputValidatorTemplate template = (InputValidatorTemplate) value;
        JSONObject jSONObject = new JSONObject();
        // The two expression fields go through writeExpressionField, while variable is written as
        // a plain field.
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "allow_empty", template.allowEmpty);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "label_id", template.labelId);
        JsonFieldParser.writeField(parsingContext, jSONObject, "variable", template.variable);
        return jSONObject;
    }

    public final Object deserializeUntyped(ParsingContext parsingContext, Object jSONObject) throws JSONException {
        return TemplateDeserializerDefaults.deserializeUntyped(this, parsingContext, jSONObject);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        InputValidatorTemplate template = (InputValidatorTemplate) entityTemplate;
        JSONObject jSONObject = (JSONObject) obj;
        // The override flag is taken from the caller's context before restricting it, so the
        // caller's permission still governs these three fields while the restricted context is
        // passed down to the reads.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // Each read falls back to the parent template's value when template is non-null, otherwise
        // to null. allow_empty is read as a boolean through ANY_TO_BOOLEAN, and label_id is read
        // as a string.
        return new InputValidatorTemplate(JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, jSONObject, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, template != null ? template.allowEmpty : null, ParsingConvertersKt.ANY_TO_BOOLEAN), JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, jSONObject, "label_id", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, template != null ? template.labelId : null), JsonFieldParser.readOptionalField(restrictedContext, jSONObject, "variable", allowPropertyOverride, template != null ? template.variable : null));
    }
}
