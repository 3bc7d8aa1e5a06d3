/*
 * Converts name/value templates to and from JSON. serialize writes a NameValueTemplate's name and
 * value into a new JSONObject as expression fields. The three-argument deserialize reads both
 * fields back as strings, passing along the parent template's matching field. The two shorter
 * overloads hand off to TemplateParsers with this object as the deserializer, which presumably
 * routes back into the three-argument form.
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

public final class VariableSerializer implements Serializer, TemplateDeserializer {
    @Override
    public Object deserialize_2(ParsingContext context, Object data) throws JSONException {
        // Delegates to TemplateParsers, passing this serializer along with the context and raw
        // data.
        return TemplateParsers.deserializeObject(this, context, data);
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // value must be a NameValueTemplate, or the cast throws ClassCastException.
        NameValueTemplate template = (NameValueTemplate) value;
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "name", template.name);
        JsonFieldParser.writeExpressionField(context, json, "value", template.value);
        return json;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return TemplateParsers.deserialize(this, context, (Object) data);
    }

    @Override
    public NameValueTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        NameValueTemplate parent = (NameValueTemplate) template;
        // data must be a JSONObject, or the cast throws ClassCastException.
        JSONObject json = (JSONObject) data;
        // Both fields are read with the restricted context. allowOverride is taken from the
        // original context, before the restriction applies.
        ParsingContext restrict = ParsingContextKt.restrictPropertyOverride(context);
        boolean allowOverride = context.getAllowPropertyOverride();
        // For each field, the last argument is the parent template's name or value, or null when
        // no parent template is given.
        return new NameValueTemplate(JsonFieldParser.readFieldWithExpression(restrict, json, "name", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.name : null), JsonFieldParser.readFieldWithExpression(restrict, json, "value", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, parent != null ? parent.value : null));
    }
}
