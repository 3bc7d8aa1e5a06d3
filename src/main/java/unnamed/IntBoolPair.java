/*
 * Immutable pair of an int level and a boolean flag, with equality by both values; DEFAULT holds
 * (0, false).
 */
package unnamed;

public final class IntBoolPair {
    public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);

    public final int level;
    public final boolean enabled;

    public IntBoolPair(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final IntBoolPair other = (IntBoolPair) obj;
        return level == other.level && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // The flag goes in the low bit: (3, true) hashes to 7 and (3, false) to 6.
        return (level << 1) + (enabled ? 1 : 0);
    }
}
