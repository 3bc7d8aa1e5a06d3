/*
 * Div value that holds an optional first expression, a required config and a second expression; it
 * is hashed once and serialized by the built-in expression serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ExpressionPair implements JSONSerializable, Hashable {

    public final Expression firstExpression;
    public final DivValue2 config;
    public final Expression secondExpression;
    public Integer hashCache;

    public ExpressionPair(DivValue2 divValue2, Expression firstExpression, Expression secondExpression) {
        this.firstExpression = firstExpression;
        this.config = divValue2;
        this.secondExpression = secondExpression;
    }

    @Override
    public final int hash() {
        // A null cache means the hash is not yet computed; all inputs are final fields, so a
        // cached hash stays valid.
        Integer h = hashCache;
        if (h != null) {
            return ((Number) h).intValue();
        }
        Object clazz = ReflectionHelper.getKotlinClass(ExpressionPair.class);
        Expression expression = firstExpression;
        // Sum of the Kotlin class hash, the first expression's hash (0 when null), the config's
        // own hash and the second expression's hash; any overflow simply wraps.
        int i = clazz.hashCode() + (expression != null ? expression.hashCode() : 0) + config.hash() + secondExpression.hashCode();
        hashCache = Integer.valueOf(i);
        return i;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((ExpressionSerializer) BuiltInParserKt.getBuiltInParserComponent().Q.getValue())
                .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
