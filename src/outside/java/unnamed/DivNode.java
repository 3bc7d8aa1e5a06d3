/*
 * Base class for two node kinds, DivExpressionNode and DivValueNode. It compares nodes across two
 * expression resolvers, serializes them through the built-in parser component and caches a hash on
 * first use. Comparison and hashing branch on which of the two subclasses is at hand. Both throw
 * DivNodeParseException for any other subclass, and isEqualTo also throws it when the other node
 * is of another kind.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivNode implements JSONSerializable, Hashable {

    /**
     * Null until hash() first runs; afterwards it holds the computed value for later calls.
     */
    public Integer hash;

    public final boolean isEqualTo(DivNode otherNode, ExpressionResolver resolver, ExpressionResolver otherResolver) {
        if (otherNode == null) {
            return false;
        }
        if (this instanceof DivExpressionNode) {
            Object value;
            if (otherNode instanceof DivExpressionNode) {
                value = ((DivExpressionNode) otherNode).source;
            } else if (otherNode instanceof DivValueNode) {
                value = ((DivValueNode) otherNode).value;
            } else {
                throw new DivNodeParseException(0);
            }
            // An expression node equals the other only if the other's payload is a
            // DivExpressionRef and both expressions, each under its own resolver, give the same
            // long; e.g. 3.7 and 3 both truncate to 3 and compare equal.
            DivExpressionRef competitor = value instanceof DivExpressionRef ? (DivExpressionRef) value : null;
            if (competitor == null) return false;
            long ownNumber = ((Number) ((DivExpressionNode) this).source.expression.evaluate(resolver)).longValue();
            long otherNumber = ((Number) competitor.expression.evaluate(otherResolver)).longValue();
            if (ownNumber != otherNumber) {
                return false;
            }
            return true;
        } else if(this instanceof DivValueNode) {
            Object value;
            if (otherNode instanceof DivExpressionNode) {
                value = ((DivExpressionNode) otherNode).source;
            } else if (otherNode instanceof DivValueNode) {
                value = ((DivValueNode) otherNode).value;
            } else {
                throw new DivNodeParseException(0);
            }
            // A value node counts as equal whenever the other's payload is a DivRtlMirror, and
            // nothing else is compared.
            Object competitor = value instanceof DivRtlMirror ? value : null;
            return competitor != null;
        } else {
            throw new DivNodeParseException(0);
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((DivNodeJsonParser) BuiltInParserKt.getBuiltInParserComponent().k3.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    @Override
    public final int hash() {
        Integer localHash = hash;
        if (localHash != null) {
            return localHash.intValue();
        }
        // The hash is the Kotlin class's hash plus the payload's hash, with int overflow wrapping;
        // e.g. 100 and 7 give 107, which is stored in hash.
        Object kClass = ReflectionHelper.getKotlinClass(getClass());
        int classHash = kClass.hashCode();
        int hashValue;
        if (this instanceof DivExpressionNode) {
            hashValue = classHash + ((DivExpressionNode) this).source.hash();
        }
        else if (this instanceof DivValueNode) {
            hashValue = classHash + ((DivValueNode) this).value.hash();
        }
        else {
            throw new DivNodeParseException(0);
        }

        hash = hashValue;
        return hashValue;
    }
}
