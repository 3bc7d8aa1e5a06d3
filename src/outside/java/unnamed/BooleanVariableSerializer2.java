/*
 * Converts BooleanVariable to and from JSON for the div serialization framework. Parsing reads a
 * name and a boolean value that may be an expression, passing the template's matching field to
 * each read, or null when there is no template. Writing emits name, a fixed type of "boolean" and
 * value. The single-argument deserialize and deserializeValue go through
 * TemplateDeserializerDefaults, while the template-taking deserialize does the parse.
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

public final class BooleanVariableSerializer2 implements Serializer, TemplateDeserializer {

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // Casts the value, so anything but a BooleanVariable throws ClassCastException.
        return writeTemplate(context, (BooleanVariable) value);
    }

    public static BooleanVariable parseTemplate(ParsingContext context, BooleanVariable template, JSONObject data) throws JSONException {
        // The flag comes from the caller's context before restriction and is passed to each read
        // separately; the restricted context is used only for the reads themselves.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext context2 = ParsingContextKt.restrictPropertyOverride(context);
        return new BooleanVariable(JsonFieldParser.readField(context2, data, "name", allowPropertyOverride, template != null ? template.name : null), JsonFieldParser.readFieldWithExpression(context2, data, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, template != null ? template.value : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }

    public static JSONObject writeTemplate(ParsingContext context, BooleanVariable value) {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeField(context, result, "name", value.name);
        // type is always the literal "boolean", and parseTemplate never reads it back.
        JsonPropertyParser.write(context, result, "type", "boolean");
        JsonFieldParser.writeExpressionField(context, result, "value", value.value);
        return result;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return TemplateDeserializerDefaults.deserializeTemplate(this, context, data);
    }

    public Object deserializeValue(ParsingContext context, Object data) throws JSONException {
        return TemplateDeserializerDefaults.deserializeData(this, context, data);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Data that is not a JSONObject throws ClassCastException here.
        return parseTemplate(context, (BooleanVariable) template, (JSONObject) data);
    }
}
