/*
 * Serializable value made of a start expression, an optional unit and an end expression.
 * writeToJSON hands the whole object to the serializer from the built-in parser component. The
 * hash is computed once and cached in _hash, which relies on the three fields being final.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class DivCornerRadius implements JSONSerializable, Hashable {
    public Integer _hash;
    public final Expression endExpression;
    public final Expression startExpression;
    public final DivValue2 unit;

    public DivCornerRadius(DivValue2 unit, Expression startExpression, Expression endExpression) {
        this.startExpression = startExpression;
        this.unit = unit;
        this.endExpression = endExpression;
    }

    @Override
    public final int hash() {
        Number number = this._hash;
        if (number != null) {
            return number.intValue();
        }
        // The hash is the sum of the class's hash, the start expression's hash, the unit's own
        // hash when there is a unit, and the end expression's hash. A null unit adds nothing.
        int baseHash = ReflectionHelper.getKotlinClass(DivCornerRadius.class).hashCode() + this.startExpression.hashCode();
        int withUnit = baseHash;
        DivValue2 unit = this.unit;
        if (unit != null) {
            withUnit = baseHash + unit.hash();
        }

        int result = withUnit + this.endExpression.hashCode();
        this._hash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((DivSerializer2) BuiltInParserKt.getBuiltInParserComponent().i0.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
