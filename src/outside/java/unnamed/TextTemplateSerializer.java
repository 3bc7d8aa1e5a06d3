/*
 * Converts a TextTemplate to and from JSON. Serialization writes an object with "type" set to
 * "text" and the template's value under "value" as an expression field. Deserialization reads
 * "value" as a string field that may hold an expression, using the parent template's value as the
 * fallback.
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

public final class TextTemplateSerializer implements Serializer, TemplateDeserializer {
    public static JSONObject serializeValue(ParsingContext ctx, TextTemplate template) {
        // The type tag is written first, and the value field is added to the same object.
        JSONObject jsonObject = JsonUtils.newJsonObject(ctx, "type", "text");
        JsonFieldParser.writeExpressionField(ctx, jsonObject, "value", template.value);
        return jsonObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        // The two-argument form hands off to the shared default in TemplateDeserializerDefaults.
        return TemplateDeserializerDefaults.deserialize(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serializeValue(context, (TextTemplate) value);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data)
            throws JSONException {
        TextTemplate template = (TextTemplate) parent;
        JSONObject jsonObject = (JSONObject) data;
        // The caller's allow-override flag is read before the context is restricted, so this field
        // still follows the caller's setting.
        boolean parentOverridable = context.getAllowPropertyOverride();
        // Nested reads get a context with property override restricted.
        ParsingContext ctx = ParsingContextKt.restrictPropertyOverride(context);
        // With a null parent there is no fallback value, so only the JSON supplies "value".
        return new TextTemplate(JsonFieldParser.readFieldWithExpression(ctx, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_STRING, parentOverridable, template != null ? template.value : null));
    }
}
