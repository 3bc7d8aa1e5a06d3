/*
 * Wraps one Expression so it can be hashed and serialized to JSON. hash computes the Kotlin class
 * hash plus the expression hash once and caches it. writeToJSON delegates to the focus element
 * serializer held by the shared built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FocusElement implements JSONSerializable, Hashable {
    public final Expression expression;
    public Integer cachedHash;

    public FocusElement(Expression expression) {
        this.expression = expression;
    }

    @Override
    public final int hash() {
        // The cache is never cleared, which holds because expression is final.
        Integer result = cachedHash;
        if (result != null) {
            return result;
        }
        int result2 = ReflectionHelper.getKotlinClass(FocusElement.class).hashCode() + (expression.hashCode() + 0);
        cachedHash = result2;
        return result2;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((FocusElementSerializer) (BuiltInParserKt.getBuiltInParserComponent().focusElementSerializer.getValue())).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
