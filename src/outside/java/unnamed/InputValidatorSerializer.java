/*
 * Converts input-validator templates to and from JSON with three expression fields: key,
 * placeholder and regex. serialize writes these fields into a new JSONObject. The three-argument
 * deserialize builds a new InputValidatorTemplate from a JSON object, passing the parent
 * template's fields as fallbacks.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputValidatorSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return TemplateDeserializerDefaults.deserialize(this, parsingContext, obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // A value that is not an InputValidatorTemplate fails the cast with ClassCastException.
        InputValidatorTemplate inputValidatorTemplate = (InputValidatorTemplate) obj;
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "key", inputValidatorTemplate.key);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "placeholder", inputValidatorTemplate.placeholder);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "regex", inputValidatorTemplate.regex);
        return jSONObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        InputValidatorTemplate inputValidatorTemplate2 = (InputValidatorTemplate) entityTemplate;
        JSONObject jSONObject = (JSONObject) obj;
        // The override flag is read from the incoming context before restrictPropertyOverride
        // derives the context used for every read, and that flag is passed to each of the three
        // reads.
        boolean obtainAllowOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext parsingContext2 = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // key uses the non-optional reader with KEY_VALIDATOR, placeholder uses the optional
        // reader with PLACEHOLDER_VALIDATOR, and regex uses the optional reader with no validator.
        // A null parent gives null fallbacks for all three.
        return new InputValidatorTemplate(JsonFieldParser.readFieldWithExpression(parsingContext2, jSONObject, "key", TypeHelpersKt.TYPE_HELPER_STRING, obtainAllowOverride, inputValidatorTemplate2 != null ? inputValidatorTemplate2.key : null, InputValidatorTemplateValidators.KEY_VALIDATOR), JsonFieldParser.readOptionalFieldWithExpression(parsingContext2, jSONObject, "placeholder", TypeHelpersKt.TYPE_HELPER_STRING, obtainAllowOverride, inputValidatorTemplate2 != null ? inputValidatorTemplate2.placeholder : null, InputValidatorTemplateValidators.PLACEHOLDER_VALIDATOR), JsonFieldParser.readOptionalFieldWithExpression(parsingContext2, jSONObject, "regex", TypeHelpersKt.TYPE_HELPER_STRING, obtainAllowOverride, inputValidatorTemplate2 != null ? inputValidatorTemplate2.regex : null));
    }
}
