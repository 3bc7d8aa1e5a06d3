/*
 * Writes a JSON object whose only property is type set to "modal".
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ModalTemplateJson implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        Object value = BuiltInParserKt.getBuiltInParserComponent().N8.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        ModalBuiltInComponent component = (ModalBuiltInComponent) value;
        // The component is not otherwise used. getClass throws NullPointerException if the
        // registry returned null, and the cast fails if it holds another type.
        component.getClass();
        JSONObject json = new JSONObject();
        // The property is written through the shared built-in parsing context.
        JsonPropertyParser.write(context, json, "type", "modal");
        return json;
    }
}
