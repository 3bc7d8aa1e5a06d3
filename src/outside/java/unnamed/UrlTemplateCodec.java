/*
 * Reads and writes a URL template with two fields: a name and a URI value expression. Parsing
 * reads both keys through a context with property override restricted, while passing the caller's
 * allowPropertyOverride setting and any parent template's fields to each read. Writing emits the
 * name, a fixed type of "url", and the value turned back into a string. The single-argument
 * deserialize and deserialize_2 delegate to ym6, while the template-taking deserialize calls
 * parseTemplate directly.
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

public final class UrlTemplateCodec implements Serializer, TemplateDeserializer {

    public static w37 parseTemplate(ParsingContext parsingContext, w37 template, JSONObject jsonObject) throws JSONException {
        // The flag is read from the original context before restriction, so it reflects the
        // caller's setting.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // With no parent template, both fallback fields are null.
        return new w37(JsonFieldParser.readField(restrictPropertyOverride, jsonObject, "name", allowPropertyOverride, template != null ? template.a : null), JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_URI, allowPropertyOverride, template != null ? template.b : null, ParsingConvertersKt.ANY_TO_URI));
    }

    public static JSONObject writeTemplate(ParsingContext parsingContext, w37 template) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldParser.writeField(parsingContext, jsonObject, "name", template.a);
        // The type key is always written as "url", although parseTemplate never reads it.
        JsonPropertyParser.write(parsingContext, jsonObject, "type", "url");
        JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "value", template.b, ParsingConvertersKt.URI_TO_STRING);
        return jsonObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return ym6.a(this, parsingContext, obj);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Throws ClassCastException for another template type or a non-object JSON value.
        return parseTemplate(parsingContext, (w37) entityTemplate, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeTemplate(parsingContext, (w37) obj);
    }

    @Override
    public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
        return ym6.b(this, parsingContext, obj);
    }
}
