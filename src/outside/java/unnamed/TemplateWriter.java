/*
 * Converts a FieldsTemplate to and from JSON through three fields: key, value and variable_name.
 * value is handled by templateProvider.valueParser and the other two as string expressions.
 * Reading may fall back on a parent template's fields, and writing also adds a type entry.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateWriter implements Serializer, TemplateDeserializer {
    public final ParserComponent templateProvider;

    public TemplateWriter(ParserComponent templateProvider) {
        this.templateProvider = templateProvider;
    }

    public final FieldsTemplate resolve(ParsingContext context, FieldsTemplate template, JSONObject data) throws JSONException {

        // The flag is taken from the caller's context before restrictPropertyOverride derives the
        // context used for parsing, so every field read gets the caller's setting.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext contextWithRestrictedOverride = ParsingContextKt.restrictPropertyOverride(context);
        // When a parent template is given, each field passes its matching parent field
        // (firstField, secondField, thirdField) as the fallback; with no parent, it passes null.
        return new FieldsTemplate(
                JsonFieldParser.readFieldWithExpression(
                        contextWithRestrictedOverride,
                        data,
                        "key",
                        TypeHelpersKt.TYPE_HELPER_STRING,
                        allowPropertyOverride,
                        template != null ? template.firstField : null
                ),
                JsonFieldParser.readOptionalField(
                        contextWithRestrictedOverride,
                        data,
                        "value",
                        allowPropertyOverride,
                        template != null ? template.secondField : null,
                        templateProvider.valueParser
                ),
                JsonFieldParser.readFieldWithExpression(
                        contextWithRestrictedOverride,
                        data,
                        "variable_name",
                        TypeHelpersKt.TYPE_HELPER_STRING,
                        allowPropertyOverride,
                        template != null ? template.thirdField : null
                )
        );
    }

    /**
     * template must be non-null, and its three fields map to key, value and variable_name in that
     * order.
     */
    public final JSONObject toJson(ParsingContext context, FieldsTemplate template) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "key", template.firstField);
        // Every object written carries type "dict_set_value", which resolve never reads.
        JsonPropertyParser.write(context, json, "type", "dict_set_value");
        JsonFieldParser.writeField(context, json, "value", template.secondField, templateProvider.valueParser);
        JsonFieldParser.writeExpressionField(context, json, "variable_name", template.thirdField);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        // Only the two-argument form delegates to TemplateDeserializerDefaults; the three-argument
        // form below parses directly.
        return TemplateDeserializerDefaults.deserialize(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // value must be a FieldsTemplate, or the cast throws ClassCastException.
        return toJson(context, (FieldsTemplate) value);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
            throws JSONException {
        // The template, when not null, must be a FieldsTemplate, and data must be a JSONObject, or
        // the casts throw.
        return resolve(context, (FieldsTemplate) template, (JSONObject) data);
    }
}
