/*
 * Converts copy-to-clipboard actions between JSON objects and CopyToClipboardAction instances. It
 * uses the copy-content parser from the shared parser component. parse reads only the content key.
 * write emits content plus a fixed type of copy_to_clipboard.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CopyToClipboardSerializer implements Serializer, Deserializer {
    public final DivParserComponent parsers;

    public CopyToClipboardSerializer(DivParserComponent parsers) {
        this.parsers = parsers;
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // Casts and delegates, so any other object type fails with a ClassCastException.
        return write(parsingContext, (CopyToClipboardAction) obj);
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return parse(parsingContext, (JSONObject) obj);
    }

    public final CopyToClipboardAction parse(ParsingContext context, JSONObject data) throws JSONException {
        // The content value is parsed entirely by copyContentParser; this class adds no checks of
        // its own.
        CopyContentValue content = (CopyContentValue) JsonPropertyParser.read(
                context,
                data,
                "content",
                parsers.copyContentParser
        );
        return new CopyToClipboardAction(content);
    }

    public final JSONObject write(ParsingContext context, CopyToClipboardAction value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(
                context,
                json,
                "content",
                value.content,
                parsers.copyContentParser
        );
        // parse never reads this key back.
        JsonPropertyParser.write(
                context,
                json,
                "type",
                "copy_to_clipboard"
        );
        return json;
    }
}
