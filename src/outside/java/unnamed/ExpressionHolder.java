/*
 * Div-kit JSON node wrapping one Expression. Its hash is computed once and cached, and its JSON
 * output goes through a shared built-in serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ExpressionHolder implements JSONSerializable, Hashable {

    public final Expression value;

    public ExpressionHolder(Expression value) {
        this.value = value;
    }

    public Integer cachedHash;

    @Override
    public final int hash() {
        // value is final, so the cached result stays valid; null means not yet computed.
        if (cachedHash != null) return cachedHash;
        // Class hash plus value hash, so two holders with equal expressions share a hash.
        int result = ReflectionHelper.getKotlinClass(ExpressionHolder.class).hashCode();
        result += value.hashCode();
        cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer is taken from the component's j4 entry through getValue and is given the
        // built-in parsing context.
        ExpressionHolderSerializer parser = (ExpressionHolderSerializer) BuiltInParserKt.getBuiltInParserComponent().j4.getValue();
        return parser.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

}
