/*
 * Reads and writes the template form of a string variable, made of a "name" field and a "value"
 * field that may hold an expression. Reading takes a parent template whose fields act as
 * fallbacks, and writing emits both fields plus a "type" of "string". The interface methods
 * forward either to the static helpers or to DeserializerHelper.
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

public final class StringTemplateParser2 implements Serializer, TemplateDeserializer
{
    public static StringVariableTemplate readTemplate(ParsingContext context, StringVariableTemplate parent, JSONObject data) throws JSONException
    {
        // The override permission is read from the incoming context before
        // restrictPropertyOverride produces the context used for reading fields. Each field read
        // receives this earlier value, not the restricted one.
        boolean pos = context.getAllowPropertyOverride();
        ParsingContext ctx = ParsingContextKt.restrictPropertyOverride(context);

        // With no parent, both fallback values are null.
        return new StringVariableTemplate(

                JsonFieldParser.readField(ctx, data, "name",
                        pos,
                        parent != null ? parent.name : null),

                JsonFieldParser.readFieldWithExpression(ctx, data, "value",
                        TypeHelpersKt.TYPE_HELPER_STRING, pos,
                        parent != null ? parent.value : null)

        );
    }

    public static JSONObject writeTemplate(ParsingContext context, StringVariableTemplate entity)
    {
        JSONObject data = new JSONObject();

        JsonFieldParser.writeField(context, data, "name", entity.name);

        JsonPropertyParser.write(context, data, "type", "string");

        JsonFieldParser.writeExpressionField(context, data, "value", entity.value);

        return data;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object entity) {
        return writeTemplate(context, (StringVariableTemplate) entity);
    }

    @Override
    public final Object deserialize_2(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, data);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data) throws JSONException {
        // Both the parent and the data are cast, so a parent of another template type or data that
        // is not a JSONObject throws a ClassCastException.
        return readTemplate(context, (StringVariableTemplate) parent, (JSONObject) data);
    }

}
