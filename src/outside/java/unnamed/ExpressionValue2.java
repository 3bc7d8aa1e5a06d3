/*
 * Pairs a label with an Expression, computes its hash lazily and caches it, and serializes itself
 * through StringVariableSerializer with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionValue2 implements JSONSerializable, Hashable {
    public final String label;
    public final Expression expression;

    public Integer cachedHash;

    public ExpressionValue2(Expression expression, String label) {
        this.label = label;
        this.expression = expression;
    }

    @Override
    public final int hash() {
        // The hash is computed once and then read from cachedHash; it adds the class hash to the
        // label and expression hashes, so a null label or expression throws a NullPointerException
        // here.
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }

        int result = ReflectionHelper.getKotlinClass(ExpressionValue2.class).hashCode()
                + this.label.hashCode()
                + this.expression.hashCode();
        this.cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        StringVariableSerializer serializer = (StringVariableSerializer) BuiltInParserKt.getBuiltInParserComponent().ga.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        ExpressionValue2 value = this;
        return StringVariableSerializer.toJson(context, value);
    }
}
