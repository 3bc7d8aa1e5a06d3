/*
 * Reads and writes a template of type "fixed" that holds one int expression under "value". Writing
 * adds the type and then the field. Reading goes through TemplateDeserializers, and the
 * three-argument overload reaches deserializeTemplate. That method reads "value" with int typing,
 * number-to-int conversion and FieldValidators.valueValidator.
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

public final class FixedIntTemplateSerializer implements Serializer,  TemplateDeserializer {

    public static JSONObject serializeTemplate(ParsingContext context, FixedIntTemplate value) {
        // The type property is written first, and "value" is then added to the same object.
        JSONObject result = JsonObjects.withProperty(context, "type", "fixed");
        JsonFieldParser.writeExpressionField(context, result, "value", value.value);
        return result;
    }

    public static FixedIntTemplate deserializeTemplate(ParsingContext context, FixedIntTemplate prototype, JSONObject data) throws JSONException {
        // The caller's override flag is captured here because the next line replaces context with
        // a restricted copy. The captured flag governs this field, and the restricted context is
        // what gets passed into the field read.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        context = ParsingContextKt.restrictPropertyOverride(context);
        return new FixedIntTemplate(
                JsonFieldParser.readFieldWithExpression(
                        context,
                        data,
                        "value",
                        TypeHelpersKt.TYPE_HELPER_INT,
                        allowPropertyOverride,
                        prototype != null ? prototype.value : null,
                        ParsingConvertersKt.NUMBER_TO_INT,
                        FieldValidators.valueValidator
                )
        );
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        // Delegates to TemplateDeserializers.deserialize, with this serializer as the handler.
        return TemplateDeserializers.deserialize(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serializeTemplate(context, (FixedIntTemplate) value);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data)
            throws JSONException {
        // parent must be a FixedIntTemplate or null, and data must be a JSONObject. Any other type
        // throws ClassCastException.
        return deserializeTemplate(context, (FixedIntTemplate) parent, (JSONObject) data);
    }
}
