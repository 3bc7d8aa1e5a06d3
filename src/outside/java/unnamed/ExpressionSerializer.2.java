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

/**
 * Converts a template holding a boolean "condition" expression to and from JSON. The type is
 * always "expression".
 */
public final class ExpressionSerializer implements Serializer, TemplateDeserializer {

    public static JSONObject serializeTemplate(ParsingContext context, SerializableTemplate value) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "condition", value.field);
        // The type tag is always written, even when the condition is absent.
        JsonPropertyParser.write(context, json, "type", "expression");
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerDefaults.deserialize(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serializeTemplate(context, (SerializableTemplate) value);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context,
                                            EntityTemplate parentTemplate,
                                            Object data) throws JSONException {
        SerializableTemplate parent = (SerializableTemplate) parentTemplate;
        JSONObject json = (JSONObject) data;
        // The override flag is read before the context is restricted, then passed explicitly, so
        // this field still honours the caller's setting.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        return new SerializableTemplate(
                JsonFieldParser.readFieldWithExpression(
                        restrictedContext, json, "condition", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride,
                        parent != null ? parent.field : null,
                        ParsingConvertersKt.ANY_TO_BOOLEAN
                )
        );
    }
}
