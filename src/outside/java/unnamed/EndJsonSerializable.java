/*
 * Serializes a fixed marker to JSON as {"type": "end"}, and supplies a hash that depends only on
 * the class, computed once per instance and then cached.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class EndJsonSerializable implements JSONSerializable, Hashable {
    public Integer cachedHash;

    @Override
    public final int hash() {
        // No synchronization is used: two threads may both compute the hash, but both store the
        // same class-derived value.
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }
        kotlin.jvm.internal.ClassReference kClass = ReflectionHelper.getKotlinClass(EndJsonSerializable.class);
        int hashCode = kClass.hashCode();
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Fetches the serializer from the built-in parser component's lazy value; only its null
        // check runs before the type field is written.
        DivEndTypeSerializer value = (DivEndTypeSerializer) BuiltInParserKt.getBuiltInParserComponent().C9.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        value.getClass();
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(builtInParsingContext, json, "type", "end");
        return json;
    }
}
