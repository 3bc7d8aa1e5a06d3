/*
 * Base of two value kinds, DivStringExpression and DivNumberExpression. It compares two values
 * across resolvers, caches a hash and writes JSON through the built-in parser. Any other subclass
 * makes isEquivalentTo and hash throw UnexpectedSubtypeException.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivValue implements JSONSerializable, Hashable {
    /**
     * Null until hash first runs, then reused; it is never cleared, so a later change to the
     * wrapped value does not change the hash.
     */
    public Integer hashCache;

    /**
     * Returns false for a null other. A string expression matches only when the other value is a
     * StringLiteral that evaluates to the same text.
     */
    public final boolean isEquivalentTo(DivValue other, ExpressionResolver resolver, ExpressionResolver otherResolver) {
        if (other == null) {
            return false;
        }

        // The kind of this picks the comparison, and other must also be one of the two known
        // kinds, or UnexpectedSubtypeException is thrown.
        if (this instanceof DivStringExpression) {
            Object otherValue;
            if (other instanceof DivStringExpression) {
                otherValue = ((DivStringExpression) other).value;
            } else if (other instanceof DivNumberExpression) {
                otherValue = ((DivNumberExpression) other).value;
            } else {
                throw new UnexpectedSubtypeException(0);
            }
            if (!(otherValue instanceof StringLiteral)) {
                return false;
            }
            Object thisText = ((DivStringExpression) this).value.expression.evaluate(resolver);
            Object otherText = ((StringLiteral) otherValue).expression.evaluate(otherResolver);
            // Null-safe text comparison: two null results count as equal, one null does not.
            if (thisText == null ? otherText != null : !thisText.equals(otherText)) {
                return false;
            }
        } else if (this instanceof DivNumberExpression) {
            DivNumberExpression thisExpression = (DivNumberExpression) this;
            Object otherValue;
            if (other instanceof DivStringExpression) {
                otherValue = ((DivStringExpression) other).value;
            } else if (other instanceof DivNumberExpression) {
                otherValue = ((DivNumberExpression) other).value;
            } else {
                throw new UnexpectedSubtypeException(0);
            }
            // Number expressions are compared by value: each side is evaluated with its own
            // resolver and both results are compared as double values.
            if (otherValue instanceof NumberLiteral) {
                double thisVal = ((Number) thisExpression.value.expression.evaluate(resolver)).doubleValue();
                double otherVal = ((Number) ((NumberLiteral) otherValue).expression.evaluate(otherResolver)).doubleValue();
                // Plain double comparison: 2 and 2.0 match, while NaN never matches, not even
                // itself.
                if (thisVal != otherVal) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            throw new UnexpectedSubtypeException(0);
        }

        return true;
    }

    @Override
    public final int hash() {
        Integer cached = hashCache;
        if (cached != null) {
            return cached;
        }

        // The Kotlin class hash is added to the inner hash, so equal inner hashes in the two kinds
        // give different results unless the class hashes are equal. For example, class hash 100
        // and inner hash 5 give 105, and the sum wraps on int overflow.
        int result = ReflectionHelper.getKotlinClass(getClass()).hashCode();
        int hash;
        if (this instanceof DivStringExpression) {
            hash = ((DivStringExpression) this).value.hash();
        } else if (this instanceof DivNumberExpression) {
            hash = ((DivNumberExpression) this).value.hash();
        } else {
            throw new UnexpectedSubtypeException(0);
        }
        result += hash;
        hashCache = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Serializes through the DivValueParser held in the component's v2 slot, using the
        // built-in parsing context.
        return ((DivValueParser) BuiltInParserKt.getBuiltInParserComponent().v2.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
