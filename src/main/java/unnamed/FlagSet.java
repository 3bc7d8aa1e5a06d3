/*
 * Wraps a BoolSet so callers can test whether any of several flag indices is set. Equality and
 * hashing defer to the wrapped set.
 */
package unnamed;

public final class FlagSet {
    public final BoolSet bits;

    public FlagSet(BoolSet flags) {
        this.bits = flags;
    }

    /**
     * Returns true at the first index whose bit is set in bits.flags. With no arguments it returns
     * false.
     */
    public final boolean containsAny(int... flags) {
        for (int flag : flags) {
            if (this.bits.flags.get(flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) obj;
        return this.bits.equals(flagSet.bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
