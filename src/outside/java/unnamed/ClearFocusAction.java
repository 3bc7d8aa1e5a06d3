/*
 * Div action that serializes to a JSON object holding only "type": "clear_focus". The built-in
 * serializer is resolved and then only dereferenced by getClass; the object itself is written
 * through JsonPropertyParser with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ClearFocusAction implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        ClearFocusSerializer serializer = (ClearFocusSerializer) BuiltInParserKt.getBuiltInParserComponent().a0.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        serializer.getClass();
        JSONObject result = new JSONObject();
        JsonPropertyParser.write(context, result, "type", "clear_focus");
        return result;
    }
}
