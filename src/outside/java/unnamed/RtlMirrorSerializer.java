/*
 * Converts DivRtlMirror to and from JSON. Serializing writes only a type field with the value
 * rtl_mirror, and deserializing always returns a new DivRtlMirror without reading any field of the
 * JSON.
 */
package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;

public final class RtlMirrorSerializer implements Serializer, Deserializer {
    
    @Override
    public final Object serialize(final ParsingContext parsingContext, final Object value) {
        final DivRtlMirror instance = (DivRtlMirror) value;
        final Object json = JsonUtils.put(parsingContext, "type", "rtl_mirror");
        return json;
    }
    
    @Override
    public final Object deserialize(final ParsingContext parsingContext, final Object jsonObject) {
        final JSONObject json = (JSONObject) jsonObject;
        return new DivRtlMirror();
    }
}
