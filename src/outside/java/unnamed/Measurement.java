/*
 * Holds width and height expressions, caches their combined hash, and writes JSON through the
 * built-in parser component's M0 parser.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class Measurement implements JSONSerializable, Hashable {

    public final Expression width;

    public final Expression height;

    public Integer cachedHash;


    public Measurement(Expression width, Expression height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hash() {

        // The hash is computed once and cached, and both fields are final. It sums the class hash,
        // width's hash and height's hash, with a null height counting as 0.
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash;
        }

        int result = KotlinClassReference.getOrCreateKotlinClass(Measurement.class).hashCode();
        result += width.hashCode();
        Expression expression = height;
        result += expression != null ? expression.hashCode() : 0;
        this.cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {

        Parser measurementJsonEntityParser = (Parser)  BuiltInParserKt.getBuiltInParserComponent().M0.getValue();
        ParsingContext json = BuiltInParserKt.getBuiltInParsingContext();

        // getClass throws NullPointerException if the parser value is null; serialize itself is
        // then called statically.
        measurementJsonEntityParser.getClass();
        return Parser.serialize(json, this);
    }

}
