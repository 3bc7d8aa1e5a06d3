/*
 * Immutable key made of an int and a boolean, compared by value.
 */
package unnamed;

public final class IntFlagKey {

    public static final IntFlagKey DEFAULT = new IntFlagKey(0, false);

    public final int value;
    public final boolean enabled;

    public IntFlagKey(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntFlagKey intFlagKey = (IntFlagKey) o;
        return value == intFlagKey.value && enabled == intFlagKey.enabled;
    }

    @Override
    public int hashCode() {
        // Packs the flag into the low bit. For example, value 5 with enabled gives 11, and with
        // disabled gives 10.
        return (value << 1) + (enabled ? 1 : 0);
    }
}
