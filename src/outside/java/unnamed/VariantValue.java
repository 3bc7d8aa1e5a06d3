/*
 * Base class for a value held in one of four variant subclasses, giving uniform access to the
 * wrapped payload, a cached hash and JSON output through the built-in serializer. getValue and
 * hash test the same four subclasses in the same order. Both throw InvalidBranchException for any
 * other subclass.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class VariantValue implements JSONSerializable, Hashable {
    public Integer cachedHash;

    /**
     * BoundValueWrapper exposes its source field, while the other three subclasses expose their
     * value field.
     */
    public final Object getValue() {
        if (this instanceof DirectVariant) {
            return ((DirectVariant) this).value;
        }
        if (this instanceof ComputedVariant) {
            return ((ComputedVariant) this).value;
        }
        if (this instanceof BoundValueWrapper) {
            return ((BoundValueWrapper) this).source;
        }
        if (this instanceof DefaultVariant) {
            return ((DefaultVariant) this).value;
        }
        throw new InvalidBranchException(0);
    }

    @Override
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The hash is the runtime class's hash plus the payload's own hash. It is cached on the
        // first call and never cleared, so later changes to the payload are not reflected.
        int hashCode = ReflectionHelper.getKotlinClass(getClass()).hashCode();
        if (this instanceof DirectVariant) {
            hashCode = ((DirectVariant) this).value.hash() + hashCode;
        } else if (this instanceof ComputedVariant) {
            hashCode = ((ComputedVariant) this).value.hash() + hashCode;
        } else if (this instanceof BoundValueWrapper) {
            hashCode = ((BoundValueWrapper) this).source.hash() + hashCode;
        } else if (this instanceof DefaultVariant) {
            hashCode = ((DefaultVariant) this).value.hash() + hashCode;
        } else {
            throw new InvalidBranchException(0);
        }
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((VariantValueSerializer) BuiltInParserKt.getBuiltInParserComponent().variantValueSerializer.getValue())
                .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
