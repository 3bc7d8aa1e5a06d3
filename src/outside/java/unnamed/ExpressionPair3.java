/*
 * Immutable pair of expressions that computes a cached structural hash and writes itself to JSON
 * through the built-in action parser.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionPair3 implements JSONSerializable, Hashable {

    public final Expression     first;
    public final Expression     second;
    /**
     * Null until hash() first runs, then reused by every later call.
     */
    public       Integer  cachedHash;

    public ExpressionPair3(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int hash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        int classHash = ReflectionHelper.getKotlinClass(ExpressionPair3.class).hashCode();
        // The sum wraps on int overflow, and because addition commutes, swapping first and second
        // gives the same hash.
        int firstHash2 = this.first.hashCode() + classHash;
        int hash       = this.second.hashCode() + firstHash2;
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Uses the shared built-in parser component and parsing context, not one supplied by the
        // caller.
        ActionTemplateParser         parser        = (ActionTemplateParser) BuiltInParserKt.getBuiltInParserComponent().actionParser.getValue();
        ParsingContext builtIn       = BuiltInParserKt.getBuiltInParsingContext();
        parser.getClass();
        JSONObject            jsonObject    = ActionTemplateParser.writeAction(builtIn, this);
        return jsonObject;
    }
}
