/*
 * Value pair of a rollout id and a variant id; equality, hashing and the text form all use both
 * strings.
 */
package unnamed;

public final class RolloutVariant extends RolloutVariantBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    public String toString() {
        return "RolloutVariant{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + "}";
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutVariantBase) {
            RolloutVariant other = (RolloutVariant) obj;
            if (!this.rolloutId.equals(other.rolloutId)) {
                return false;
            }
            if (!this.variantId.equals(other.variantId)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        // Both ids must be non-null or this throws NullPointerException. Mixing the rollout hash
        // with 1000003 before adding the variant hash makes the order of the two ids matter.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }
}
