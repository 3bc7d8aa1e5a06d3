/*
 * A modal entity with no fields of its own. Its hash is computed once and comes from its class
 * alone, and its JSON form is just a "type" of "modal".
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ModalEntity implements JSONSerializable, Hashable
{
    public Integer cachedHash;

    @Override
    public final int hash()
    {
        Number h = this.cachedHash;
        if (h != null) {
            return h.intValue();
        }

        // No instance data goes into this value, so every instance shares the same hash. The
        // result is cached in cachedHash so that later calls skip the lookup.
        int hc = ReflectionHelper.getKotlinClass(ModalEntity.class).hashCode();
        this.cachedHash = hc;
        return hc;
    }

    @Override
    public final JSONObject writeToJSON()
    {
        ModalEntityParser sp = (ModalEntityParser) BuiltInParserKt.getBuiltInParserComponent().modalEntityParser.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();

        JSONObject data = new JSONObject();

        JsonPropertyParser.write(parsingContext, data, "type", "modal");

        return data;
    }

}
