/*
 * Pairs two expressions into a JSON-serializable value with a memoized hash. JSON output goes
 * through the serializer with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionPair2 implements JSONSerializable, Hashable {

    public Integer cachedHash;
    public final Expression primary;
    public final Expression secondary;

    @Override
    public final int hash() {
        // The first call sums the hash of the class token with both expressions' hashes and stores
        // the result. Later calls return the stored value without recomputing.
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        } else {
            int h = qq5.a(ExpressionPair2.class).hashCode();
            h += this.primary.hashCode();
            h += this.secondary.hashCode();
            this.cachedHash = h;
            return h;
        }
    }

    public ExpressionPair2(Expression primary, Expression secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject writeToJSON() {
        ExpressionPair2Serializer serializer = (ExpressionPair2Serializer) BuiltInParserKt.getBuiltInParserComponent().T.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return ExpressionPair2Serializer.toJson(context, this);
    }
}
