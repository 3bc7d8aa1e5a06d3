/*
 * Serializer pair for a start action with no fields: serialize writes only {"type": "start"}, and
 * deserialize ignores its input and returns a fresh ResolvedTemplate.
 */
package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

public final class StartActionSerializer implements Serializer, Deserializer {

	@Override
	public final Object deserialize(ParsingContext context, Object data) {
		return new ResolvedTemplate();
	}

	@Override
	public final Object serialize(ParsingContext context, Object value) {
		return JsonUtils.createJsonObject(context, "type", "start");
	}
}
