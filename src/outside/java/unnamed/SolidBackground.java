/*
 * Represents a Yandex Div solid background with no properties of its own: its hash is derived from
 * the class alone and its JSON holds only the type solid.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class SolidBackground implements JSONSerializable, Hashable {
    public Integer _hash;

    @Override
    public final int hash() {
        // The hash is computed once and cached in _hash; only the class is passed to the lookup,
        // so it does not depend on instance state.
        Integer num = this._hash;
        if (num != null) {
            return num.intValue();
        }
        int hashCode = qq5.a(SolidBackground.class).hashCode();
        this._hash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // The shared parser component is fetched and null-checked but not used to write anything;
        // the type field is written directly with the built-in context.
        SolidBackgroundEntityParser solidBackgroundEntityParser = (SolidBackgroundEntityParser) BuiltInParserKt.getBuiltInParserComponent().C7.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        solidBackgroundEntityParser.getClass();
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(builtInParsingContext, json, "type", "solid");
        return json;
    }
}
