/*
 * Div JSON template for an action that has no data besides its type. writeToJSON returns an object
 * holding only "type": "end", written through the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class EndActionTemplate implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        // makes sure the lazily created serializer of this template exists
        BuiltInParserKt.getBuiltInParserComponent().D9.getValue();
        // The built-in context is used for the write, so this template needs no context of its
        // own.
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject jSONObject = new JSONObject();
        JsonPropertyParser.write(builtInParsingContext, jSONObject, "type", "end");
        return jSONObject;
    }
}
