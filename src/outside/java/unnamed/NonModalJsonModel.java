/*
 * JSON model for a non-modal type with no fields: it serializes to an object holding only its type
 * tag, and its hash depends only on the class.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class NonModalJsonModel implements JSONSerializable, Hashable {

	public Integer cachedHash;

    @Override
    public final int hash() {
        // Computed once from the Kotlin class object's hashCode and cached, so every instance
        // reports the same hash.
        Integer hash = cachedHash;
        if (hash != null) {
            return hash;
        }
        int stored = Reflection.getOrCreateKotlinClass(NonModalJsonModel.class).hashCode();
        cachedHash = stored;
        return stored;
    }

    @Override
    public final JSONObject writeToJSON() {
        NonModalJsonEntityParser nonModalJsonEntityParser = (NonModalJsonEntityParser) BuiltInParserKt.getBuiltInParserComponent().P8.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject json = new JSONObject();
        // The resulting JSON is {"type": "non_modal"}.
        JsonPropertyParser.write(builtInParsingContext, json, "type", "non_modal");
        return json;
    }
}
