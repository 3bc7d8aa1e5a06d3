/*
 * Converts a DivStateValue to and from a JSON object with two keys: "div", handled by the injected
 * divParser, and "state_id". serialize writes the same keys that deserialize reads, so its output
 * has the form deserialize expects.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivStateSerializer implements Serializer, Deserializer {
    public final DivParserComponent divSerializer;

    public DivStateSerializer(DivParserComponent divSerializer) {
        this.divSerializer = divSerializer;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject jsonObj = (JSONObject) obj;
        AbstractValue abstractValue = (AbstractValue) JsonPropertyParser.read(
                parsingContext, jsonObj, "div", divSerializer.divParser);
        // state_id is read with the number-to-int converter and then widened, so 7 in the JSON
        // becomes the long 7.
        long stateId = ((Number) JsonPropertyParser.read(
                parsingContext, jsonObj, "state_id", ParsingConvertersKt.NUMBER_TO_INT)).longValue();
        return new DivStateValue(stateId, abstractValue);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        DivStateValue stateValue = (DivStateValue) obj;
        JSONObject jsonObj = new JSONObject();
        // The div field goes through the same divParser that deserialize reads it with.
        JsonPropertyParser.write(parsingContext, jsonObj, "div", stateValue.div, divSerializer.divParser);
        // Written as a boxed long, which mirrors the long kept by deserialize.
        JsonPropertyParser.write(parsingContext, jsonObj, "state_id", Long.valueOf(stateValue.stateId));
        return jsonObj;
    }
}
