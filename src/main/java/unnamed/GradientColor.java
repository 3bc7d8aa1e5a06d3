// Stand-in for the layout engine's internal gradient colour value: the gradient's type, direction and colours (held in an InsetsCallback of kind KIND_GRADIENT).
package unnamed;

public final class GradientColor {
    public final InsetsCallback gradient;

    public GradientColor(InsetsCallback gradient) {
        this.gradient = gradient;
    }
}
