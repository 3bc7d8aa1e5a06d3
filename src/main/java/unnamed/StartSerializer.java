/*
 * Serializes and deserializes a payload that carries only its type. serialize writes a "type"
 * value of "start" through JsonUtils.writeString. Every deserialize entry point ignores the JSON
 * and the template and returns a new StartTypeJson.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;

public final class StartSerializer implements Serializer, TemplateDeserializer {

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object json) throws JSONException {
        // Delegates with a null template, which the three-argument overload never reads.
        return deserialize(parsingContext, null, json);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object value) {
        return JsonUtils.writeString(parsingContext, "type", "start");
    }

    public final Object deserialize_2(ParsingContext parsingContext, Object json) throws JSONException {
        return deserialize(parsingContext, null, json);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object json) {
        return new StartTypeJson();
    }
}
