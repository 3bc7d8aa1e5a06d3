// Stand-in for the layout engine's internal image scale: how a background image fills its view.
package unnamed;

/** Auto keeps the drawable's default scale type; the others map to ImageView scale types. */
public enum ImageScale {
    Auto,
    Stretch,
    Crop,
    Inside
}
