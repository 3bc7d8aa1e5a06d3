/*
 * Holds four pixel insets as an immutable value and converts them to and from the platform Insets.
 * The constructor is private, so every instance comes from of, which returns the shared NONE for
 * all-zero values. equals and hashCode compare the four values, not identity.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Immutable left, top, right and bottom insets in pixels, the compat form of the platform
 * Insets. Equal values are equal objects, so insets can be compared to see what changed.
 */
public final class PixelInsets {
    public static final PixelInsets NONE = new PixelInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private PixelInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All-zero insets come back as NONE, so the common case allocates nothing.
     */
    public static PixelInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new PixelInsets(left, top, right, bottom);
    }

    public static PixelInsets fromPlatformInsets(Insets insets) {
        // Platform insets that are all zero map to NONE through of.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * The platform class exists from API 29; callers use this only there.
     */
    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelInsets)) {
            return false;
        }
        PixelInsets other = (PixelInsets) obj;
        // Compares by value, so two separately made instances with the same sides are equal.
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Combines the four sides in Horner form. For example, sides 1, 2, 3 and 4 give ((1 * 31 +
        // 2) * 31 + 3) * 31 + 4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
