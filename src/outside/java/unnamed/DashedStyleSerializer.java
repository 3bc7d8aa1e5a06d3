/*
 * Converts StateDelegate to and from JSON. Serializing writes only a type field set to dashed;
 * deserializing ignores the JSON and returns a new StateDelegate.
 */
package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;

public final class DashedStyleSerializer implements Serializer, Deserializer {

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        StateDelegate delegate = (StateDelegate) value;
        return JsonUtils.jsonOf(context, "type", "dashed");
    }

    @Override
    public final Object deserialize(ParsingContext context, Object value) {
        JSONObject json = (JSONObject) value;
        return new StateDelegate();
    }
}
