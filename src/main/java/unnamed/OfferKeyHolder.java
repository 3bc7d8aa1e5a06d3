/*
 * Wraps a BoolSetCompat so it can serve as a value-based key. Two holders are equal exactly when
 * their keys are equal, and the hash is the key's own hash.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class OfferKeyHolder {
    public final BoolSetCompat key;

    static {
        new SparseBooleanArray();
        Preconditions.checkState(!false);
        ApiLevel.intToKey(0);
    }
    public OfferKeyHolder(BoolSetCompat key)
    {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }else {
            if((obj instanceof OfferKeyHolder)){
                OfferKeyHolder other = (OfferKeyHolder)obj;
                // Equality and hashing both delegate to key, so equal holders hash alike; key must
                // be non-null or both methods throw.
                return this.key.equals(other.key);
            }else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
