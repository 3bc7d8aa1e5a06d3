/*
 * Serializes a start marker to a JSON object that holds only the "type" property, set to "start".
 * The built-in start serializer is fetched but only used for a null check, while the built-in
 * parsing context goes to the property writer.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class StartTypeJson implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        StartSerializer parser = BuiltInParserKt.getBuiltInParserComponent().startSerializer.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // fails fast when the parser is missing
        parser.getClass();
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "type", "start");
        return json;
    }
}
