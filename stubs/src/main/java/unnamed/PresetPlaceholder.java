// Stand-in for the layout engine's internal preset placeholder: a built-in picture named in BitmapDecoder.presets.
package unnamed;

public final class PresetPlaceholder extends PlaceholderSource {
    public final String name;

    public PresetPlaceholder(String name) {
        this.name = name;
    }
}
