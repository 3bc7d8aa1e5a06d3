/*
 * Immutable width-by-height pair where -1 means undefined. It offers value equality, a hash and a
 * "WxH" string.
 */
package unnamed;

public final class Dimensions {

    public static final Dimensions UNDEFINED = new Dimensions(-1, -1);

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        // -1 stands for an undefined dimension
        boolean valid;
        // Accepts -1 or any non-negative value on each side; for example, (-2, 5) fails the check.
        if ((width == -1 || width >= 0) && (height == -1 || height >= 0)) {
            valid = true;
        } else {
            valid = false;
        }
        Preconditions2.checkArgument(valid);
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Dimensions) && this.width == ((Dimensions) obj).width && this.height == ((Dimensions) obj).height) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits and XORs in height: width 1 and height 2 give 65536 ^ 2 =
        // 65538.
        return ((i << 16) | (i >>> 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        // UNDEFINED prints as "-1x-1".
        return this.width + "x" + this.height;
    }

    static {
        new Dimensions(0, 0);
    }
}
