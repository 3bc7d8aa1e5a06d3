// Stand-in for the layout engine's internal background colour: a SolidColor or GradientColor value, and whether it follows the colours behind the view.
package unnamed;

public final class ColorSpec {
    /** SolidColor or GradientColor. */
    public final Object value;
    /** When set, the colour is sampled from what lies behind the view before it is applied. */
    public final boolean animated;

    public ColorSpec(Object value, boolean animated) {
        this.value = value;
        this.animated = animated;
    }
}
