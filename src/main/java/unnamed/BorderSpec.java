/*
 * Turns optional border parts into a value made of primitives, mapping a missing colour or width
 * to 0. hash() is computed once over colour, style and width and is then used to compare borders.
 */
package unnamed;

/**
 * A resolved border stroke: its colour (ARGB), its style and its width in pixels. A part given as
 * null means no border there: width 0 draws no stroke and colour 0 is transparent, which is what
 * the shared default border relies on.
 */
public final class BorderSpec {
    public final int color;
    public final Object style;
    public final int width;

    /** Computed on the first call of hash() and reused afterwards. */
    private Integer cachedHash;

    public BorderSpec(Integer color, Object style, Integer width) {
        this.color = color != null ? color : 0;
        this.style = style;
        this.width = width != null ? width : 0;
    }

    /**
     * Seeded with the class hash like the other entities, so equal borders hash alike and a border
     * differs from another entity type with the same parts.
     */
    public final int hash() {
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int result = BorderSpec.class.getName().hashCode();
        result = 31 * result + color;
        // A null style is skipped, so it adds no term to the hash instead of throwing.
        if (style != null) {
            result = 31 * result + style.hashCode();
        }
        result = 31 * result + width;
        // The hash is boxed so that null can mean "not computed yet", even when the real hash is
        // 0.
        cachedHash = Integer.valueOf(result);
        return result;
    }
}
