/*
 * Converts a dict variable template between JSON and DictVariableTemplate. Reading takes a "name"
 * field and a "value" field that may be an expression of dict type, passing the matching field of
 * the given template as each read's template argument. Writing emits name, a literal "type" of
 * "dict", and value. The two-argument deserialize and deserializeValue hand this serializer to
 * TemplateDeserializerDefaults.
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

public final class DictTemplateSerializer implements Serializer, TemplateDeserializer {

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json) throws JSONException {
        // The casts require a DictVariableTemplate (or null) and a JSONObject; other types throw
        // ClassCastException.
        return DictTemplateSerializer.readDict(context, (DictVariableTemplate) template, (JSONObject) json);
    }

    public static DictVariableTemplate readDict(ParsingContext context, DictVariableTemplate template, JSONObject json) throws JSONException {
        // The override flag is read from the caller's context before restrictPropertyOverride
        // derives the context used for the field reads, so the caller's setting still reaches each
        // read.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // A null template passes null for both fields' template arguments.
        return new DictVariableTemplate(JsonFieldParser.readField(restrictedContext, json, "name", allowPropertyOverride, template != null ? template.name : null), JsonFieldParser.readFieldWithExpression(restrictedContext, json, "value", TypeHelpersKt.TYPE_HELPER_DICT, allowPropertyOverride, template != null ? template.value : null));
    }

    @Override
    public final Object serialize(ParsingContext context, Object templateValue) {
        return DictTemplateSerializer.writeDict(context, (DictVariableTemplate) templateValue);
    }

    public static JSONObject writeDict(ParsingContext context, DictVariableTemplate s) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeField(context, json, "name", s.name);
        // The type is written as the literal "dict", not taken from the template.
        JsonPropertyParser.write(context, json, "type", "dict");
        JsonFieldParser.writeExpressionField(context, json, "value", s.value);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return TemplateDeserializerDefaults.deserializeTemplate(this, context, data);
    }

    public final Object deserializeValue(ParsingContext context, Object data) throws JSONException {
        return TemplateDeserializerDefaults.deserializeValue(this, context, data);
    }

}
