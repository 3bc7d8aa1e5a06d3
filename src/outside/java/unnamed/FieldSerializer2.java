/*
 * Converts a template whose only property is a "color" expression field to and from JSON. resolve
 * reads it and writeJson writes it back tagged with type "solid", and the interface methods route
 * to these two helpers. The single-argument deserialize forms hand this serializer to
 * DeserializerHelper.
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

public final class FieldSerializer2 implements Serializer, TemplateDeserializer {
    /**
     * "color" is read as a field that may be an expression, turned from a string into a color int
     * by STRING_TO_COLOR_INT and checked with TYPE_HELPER_COLOR. The previous template's field, if
     * one is given, is passed to the parser as its parent value.
     */
    public static FieldJsonTemplate resolve(ParsingContext context, FieldJsonTemplate previous, JSONObject data)
            throws JSONException {
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        // The override flag is read from the caller's context before restrictPropertyOverride
        // derives the context that is actually passed to the field parser; the flag itself goes in
        // as a separate argument.
        ParsingContext context2 = ParsingContextKt.restrictPropertyOverride(context);
        return new FieldJsonTemplate(JsonFieldParser.readFieldWithExpression(context2, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, previous != null ? previous.field : null, ParsingConvertersKt.STRING_TO_COLOR_INT));
    }

    /**
     * The color is written back through COLOR_INT_TO_STRING, and "type" is always written as
     * "solid". value must be non-null because its field is read directly.
     */
    public static JSONObject writeJson(ParsingContext context, FieldJsonTemplate value) {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(context, result, "color", value.field, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonPropertyParser.write(context, result, "type", "solid");
        return result;
    }

    @Override
    public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeValue(this, parsingContext, obj);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    /**
     * template and data are cast without checks: a template of another class or data that is not a
     * JSONObject throws ClassCastException. A null template is allowed and means there is no
     * parent field.
     */
    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
            throws JSONException {
        return resolve(context, (FieldJsonTemplate) template, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeJson(parsingContext, (FieldJsonTemplate) obj);
    }
}
