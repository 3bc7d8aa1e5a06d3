/*
 * Converts the JSON template of a set_stored_value action to and from a TripleFieldTemplate. Its
 * three fields map to lifetime, an integer expression, name, a string expression, and value,
 * handled by the registry's value parser. The typed deserialize and toJson do the work; the
 * generic Serializer and TemplateDeserializer overrides cast their arguments and delegate to them
 * or to DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetStoredValueJsonParser implements Serializer, TemplateDeserializer {
    public final ParserRegistry templateProvider;

    public SetStoredValueJsonParser(ParserRegistry templateProvider) {
        this.templateProvider = templateProvider;
    }

    public final TripleFieldTemplate deserialize(ParsingContext context, TripleFieldTemplate template, JSONObject jSONObject) throws JSONException {
        // Override permission is read from the caller's context before it is restricted, then
        // passed to each field read while the reads themselves get the restricted context.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(context);
        // With a parent template each field falls back to the parent's matching field; with null
        // there is no fallback. Numbers read for lifetime go through NUMBER_TO_INT.
        return new TripleFieldTemplate(
                JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, jSONObject, "lifetime", TypeHelpersKt.TYPE_HELPER_INT,
                        allowPropertyOverride, template != null ? template.primaryField : null, ParsingConvertersKt.NUMBER_TO_INT),
                JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, jSONObject, "name", TypeHelpersKt.TYPE_HELPER_STRING,
                        allowPropertyOverride, template != null ? template.secondaryField : null),
                JsonFieldParser.readField(restrictPropertyOverride, jSONObject, "value", allowPropertyOverride,
                        template != null ? template.tertiaryField : null, this.templateProvider.valueParser));
    }

    public final JSONObject toJson(ParsingContext context, TripleFieldTemplate template) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldParser.writeExpressionField(context, jsonObject, "lifetime", template.primaryField);
        JsonFieldParser.writeExpressionField(context, jsonObject, "name", template.secondaryField);
        // The type discriminator is written as a constant; deserialize does not read it.
        JsonPropertyParser.write(context, jsonObject, "type", "set_stored_value");
        JsonFieldParser.writeField(context, jsonObject, "value", template.tertiaryField, this.templateProvider.valueParser);
        return jsonObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object obj) throws JSONException {
        // Unchecked casts: obj must be a JSONObject and template a TripleFieldTemplate or null.
        return deserialize(context, (TripleFieldTemplate) template, (JSONObject) obj);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return toJson(context, (TripleFieldTemplate) value);
    }

    @Override
    public final Object deserialize_2(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeData(this, context, data);
    }
}
