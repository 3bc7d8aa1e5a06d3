/*
 * Wraps one expression, hashes it with a lazily cached value and serializes itself through the
 * built-in expression serializer in the built-in parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ExpressionValue implements JSONSerializable, Hashable {
    public Integer hashCache;
    public final Expression value;

    public ExpressionValue(Expression expression) {
        this.value = expression;
    }

    @Override
    public final int hash() {
        Number valueOf;
        int i;
        Integer num = this.hashCache;
        if (num != null) {
            valueOf = Integer.valueOf(num.intValue());
        } else {
            // The first call adds the class reference hash to the expression hash and caches the
            // sum; later calls return the cached int without recomputing it.
            i = ClassReferences.get(ExpressionValue.class).hashCode() + this.value.hashCode();
            this.hashCache = Integer.valueOf(i);
            valueOf = Integer.valueOf(i);
        }
        return valueOf.intValue();
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((ExpressionSerializer) BuiltInParserKt.getBuiltInParserComponent().expressionSerializer.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
