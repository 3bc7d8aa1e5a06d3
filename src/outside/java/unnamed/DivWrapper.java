/*
 * Abstract base for JSON-serializable, hashable wrappers whose concrete form is ValueNode or
 * ForwardingNode, each holding a delegate. getPayload and hash branch on those two types and throw
 * NoMatchingBranchException for any other subclass. writeToJSON hands the whole object to a shared
 * serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivWrapper implements JSONSerializable, Hashable {
    public Integer cachedHash;

    public final Object getPayload() {
        if (this instanceof ValueNode) {
            return ((ValueNode) this).delegate;
        }
        if (this instanceof ForwardingNode) {
            return ((ForwardingNode) this).delegate;
        }
        throw new NoMatchingBranchException(0);
    }

    // Computed once from the runtime class and the wrapped value, then cached.
    @Override 
    public final int hash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        // The hash is the Kotlin class object's hash code plus the delegate's hash, with int
        // overflow wrapping; for example, a class hash of 10 and a delegate hash of 5 give 15.
        int qualifiedName = KotlinClasses.of(getClass()).hashCode();
        if (this instanceof ValueNode) {
            qualifiedName += ((ValueNode) this).delegate.hash();
        } else {
            if (this instanceof ForwardingNode) {
                qualifiedName += ((ForwardingNode) this).delegate.hash();
            } else {
                throw new NoMatchingBranchException(0);
            }
        }
        this.cachedHash = Integer.valueOf(qualifiedName);
        return qualifiedName;
    }

    @Override 
    public final JSONObject writeToJSON() {
        // The serializer comes from the shared built-in parser component and is cast unchecked, so
        // the call fails with ClassCastException if d8 yields anything other than a
        // DivWrapperSerializer.
        DivWrapperSerializer serializer = (DivWrapperSerializer) BuiltInParserKt.getBuiltInParserComponent().d8.getValue();
        return serializer.toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
