// Stand-in for the layout engine's internal solid colour value: one ARGB colour.
package unnamed;

public final class SolidColor {
    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }
}
