/*
 * Pairs a name with an expression, caches a hash computed from both, and writes itself to JSON
 * through the built-in parser's serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class NamedExpression implements JSONSerializable, Hashable {
    public Integer cachedHash;
    public final String name;
    public final Expression expression;

    public NamedExpression(Expression expr, String str) {
        this.name = str;
        this.expression = expr;
    }

    @Override
    public final int hash() {
        // The hash is computed on the first call and reused afterwards; both inputs are final, so
        // the cached value stays correct.
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // Sum of the class hash and the name and expression hashes; a null name or expression
        // throws NullPointerException here.
        int result = ReflectionHelper.getKotlinClass(NamedExpression.class).hashCode() + this.name.hashCode() + this.expression.hashCode();
        this.cachedHash = Integer.valueOf(result);
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The value held by the component's d is cast to NamedExpressionSerializer and used with
        // the built-in parsing context.
        return ((NamedExpressionSerializer) BuiltInParserKt.getBuiltInParserComponent().d.getValue()).toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
