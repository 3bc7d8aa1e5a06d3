/*
 * Serializes any value as a JSON object holding only type "end". Deserializes any input to a new
 * EndJsonSerializable without reading the input's contents.
 */
package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

public final class EndTypeSerializer implements Serializer, Deserializer {

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return JsonObjects.withProperty(context, "type", "end");
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) {
        return new EndJsonSerializable();
    }
}
