/*
 * Holds three expressions and an optional ResolutionSize. It serializes through a writer taken
 * from the built-in parser component. Its hash is computed on the first call and then reused from
 * cachedHash.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionPairHashable implements JSONSerializable, Hashable {

    public final Expression first;

    public final Expression second;

    public final ResolutionSize fixed;

    public final Expression third;
    /**
     * Stays null until hash first runs.
     */
    public Integer cachedHash;

    public ExpressionPairHashable(Expression first, Expression second, ResolutionSize fixed, Expression third) {
        this.first = first;
        this.second = second;
        this.fixed = fixed;
        this.third = third;
    }

    @Override
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // first and fixed may be null and then add 0, but second and third are dereferenced and
        // must be non-null. Adding the class's hash makes this type's result differ from another
        // type whose fields hash the same.
        int hashCode = (this.first != null ? this.first.hashCode() : 0) + ReflectionHelper.getKotlinClass(ExpressionPairHashable.class).hashCode() + this.second.hashCode();
        ResolutionSize widthSize = this.fixed;
        int hash = this.third.hashCode() + hashCode + (widthSize != null ? widthSize.hash() : 0);
        // The fields are final, so the stored value stays correct for the object's lifetime.
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        Object value = BuiltInParserKt.getBuiltInParserComponent().k9.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // The registry value is cast, so a different type registered there fails here with
        // ClassCastException.
        ExpressionPairWriter component = (ExpressionPairWriter) value;
        return component.serialize(context, this);
    }
}
