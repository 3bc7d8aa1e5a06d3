package unnamed;

/** Arithmetic of insets. */
public final class InsetValues {
    private InsetValues() {
    }

    /** The larger value of each side of a and b. */
    public static Insets2 combine(Insets2 a, Insets2 b) {
        return Insets2.of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
