/*
 * Converts a string-value template to and from JSON. serializeStringValue writes "type" as
 * "string" plus the "value" expression field. deserialize reads "value" as a string field that may
 * hold an expression, falling back to the parent template's value when a parent is given. The
 * other two deserialize entry points forward to DeserializerHelper with this instance.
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

public final class StringValueTemplate implements Serializer, TemplateDeserializer {

    public static JSONObject serializeStringValue(ParsingContext context, StringTemplate value) {
        JSONObject object = JsonUtils.createWithProperty(context, "type", "string");
        JsonFieldParser.writeExpressionField(context, object, "value", value.value);
        return object;
    }

    @Override
    public final Object serialize(ParsingContext context, Object o) {
        return serializeStringValue(context, (StringTemplate) o);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object o) throws JSONException {
        StringTemplate parent = (StringTemplate) template;
        JSONObject object = (JSONObject) o;
        // The flag is read from the caller's context before restrictPropertyOverride derives
        // context2, so the value passed below reflects the caller's setting while parsing runs
        // under the restricted context.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext context2 = ParsingContextKt.restrictPropertyOverride(context);
        return new StringTemplate(JsonFieldParser.readFieldWithExpression(
                context2, object, "value",
                TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, parent != null ? parent.value : null));
    }

    @Override
    public final Object deserialize_2(ParsingContext context, Object o) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, o);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object o) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, o);
    }
}
