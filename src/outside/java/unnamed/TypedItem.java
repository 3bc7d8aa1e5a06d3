/*
 * Base for div-kit JSON items that wrap a value. hash combines the runtime class with the wrapped
 * value's hash and caches the result. writeToJSON hands this object to a shared serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

abstract public class TypedItem implements JSONSerializable, Hashable {

    public Integer cachedHash;

    @Override
    public final int hash() {
        if (cachedHash != null) return cachedHash;
        // Uses the runtime class, so two subclasses wrapping equal values still hash differently
        // in most cases.
        int result = ReflectionHelper.getKotlinClass(getClass()).hashCode();
        int valueHash;
        if (this instanceof ServiceWrapper) {
            valueHash = ((ServiceWrapper) this).value.hash();
        } else if (this instanceof ValueWrapper) {
            valueHash = ((ValueWrapper) this).value.hash();
        } else {
            // Only ServiceWrapper and ValueWrapper are handled; any other subclass throws here
            // instead of getting a hash.
            throw new UnexpectedBranchException(0);
        }
        result += valueHash;
        cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer comes from the component's a4 entry and is given the built-in parsing
        // context.
        final TypedItemSerializer parser = (TypedItemSerializer) BuiltInParserKt.getBuiltInParserComponent().a4.getValue();
        return parser.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

}
