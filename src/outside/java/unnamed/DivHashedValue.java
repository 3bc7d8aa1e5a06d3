/*
 * Pairs an optional expression with a label, returns the label for Labeled, caches a hash computed
 * once, and writes itself to JSON through the serializer held by the built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DivHashedValue implements JSONSerializable, Hashable, Labeled {
    /**
     * Null until hash() first runs; both fields are final, so the cache is never reset.
     */
    public Integer cachedHash;
    public final Expression expression;
    public final String label;

    public DivHashedValue(Expression expression, String str) {
        this.expression = expression;
        this.label = str;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int hash() {
        int expressionHash;
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int hashCode = ReflectionHelper.getKotlinClass(DivHashedValue.class).hashCode();
        Expression expression = this.expression;
        if (expression != null) {
            expressionHash = expression.hashCode();
        } else {
            expressionHash = 0;
        }
        // Sum of the class's hash, the expression's hash (0 when absent) and the label's hash,
        // wrapping on int overflow; a null label throws here.
        int hashCode2 = hashCode + expressionHash + this.label.hashCode();
        this.cachedHash = Integer.valueOf(hashCode2);
        return hashCode2;
    }

    @Override
    public final JSONObject writeToJSON() {
        DivHashedValueSerializer serializer = (DivHashedValueSerializer) BuiltInParserKt.getBuiltInParserComponent().hashedValueSerializer.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        serializer.getClass();
        return DivHashedValueSerializer.serialize(context, this);
    }
}
