/*
 * Static helpers only; the private constructor prevents instances.
 */
package unnamed;

/** Arithmetic of insets. */
public final class InsetValues {
    private InsetValues() {
    }

    /** The larger value of each side of a and b. */
    public static PixelInsets combine(PixelInsets a, PixelInsets b) {
        // Each side is taken separately: left 10 and left 4 give 10. Sides are never summed.
        return PixelInsets.of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
