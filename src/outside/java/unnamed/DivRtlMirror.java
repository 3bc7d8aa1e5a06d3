/*
 * Div layout value with no fields of its own: its JSON form is just a type tag, and its hash
 * depends only on the class.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DivRtlMirror implements JSONSerializable, Hashable {
    /**
     * Memoized hash; null until hash() first runs.
     */
    public Integer cachedHash;

    @Override // com.yandex.div.data.Hashable
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // Uses the hash of the Kotlin class, so every instance hashes the same, which fits a type
        // with no properties.
        int hashCode = ReflectionHelper.getKotlinClass(DivRtlMirror.class).hashCode();
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        RtlMirrorSerializer serializer = (RtlMirrorSerializer) BuiltInParserKt.getBuiltInParserComponent().h3.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        serializer.getClass();
        JSONObject jSONObject = new JSONObject();
        // Writes only the type tag rtl_mirror, which is the whole JSON form of this value.
        JsonPropertyParser.write(context, jSONObject, "type", "rtl_mirror");
        return jSONObject;
    }
}
