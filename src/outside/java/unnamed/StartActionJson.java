/*
 * A field-less action whose hash is derived from its class alone and whose JSON holds only type
 * "start".
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class StartActionJson implements JSONSerializable, Hashable {
	/**
	 * Null until the first hash call, then holds the cached value.
	 */
	public Integer hashCache;

	public int hash() {
		Number hashCache = this.hashCache;
		if (hashCache != null) {
			return hashCache.intValue();
		}
		// The value comes from the Kotlin class, so every instance returns the same hash.
		final int hashCode = ReflectionHelper.getKotlinClass(StartActionJson.class).hashCode();
		this.hashCache = hashCode;
		return hashCode;
	}

	public JSONObject writeToJSON() {
		BuiltInParserKt.getBuiltInParserComponent().aa.getValue();
		final ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
		final JSONObject jsonObject = new JSONObject();
		JsonPropertyParser.write(builtInParsingContext, jsonObject, "type", "start");
		return jsonObject;
	}
}
