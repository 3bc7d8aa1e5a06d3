/*
 * Instances are all equal to one another and share a fixed hash code; loading the class calls
 * ApiLevel.keyFor for 0, 1, 2 and 3.
 */
package unnamed;

public final class ConstantHolder {
    static {
        ApiLevel.keyFor(0);
        ApiLevel.keyFor(1);
        ApiLevel.keyFor(2);
        ApiLevel.keyFor(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((16337 + 0) * 31) * 31;
    }
}
