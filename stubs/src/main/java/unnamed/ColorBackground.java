// Stand-in for the layout engine's internal colour background: the view's background is a colour.
package unnamed;

public final class ColorBackground {
    public final ColorSpec color;

    public ColorBackground(ColorSpec color) {
        this.color = color;
    }
}
