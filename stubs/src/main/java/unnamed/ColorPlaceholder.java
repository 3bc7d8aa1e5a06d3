// Stand-in for the layout engine's internal colour placeholder: a colour shown until the background is loaded.
package unnamed;

public final class ColorPlaceholder extends PlaceholderSource {
    public final ColorSpec color;

    public ColorPlaceholder(ColorSpec color) {
        this.color = color;
    }
}
