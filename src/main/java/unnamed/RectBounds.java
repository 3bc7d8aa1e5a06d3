/*
 * Integer rectangle edges; width is right minus left, height bottom minus top.
 */
package unnamed;

public final class RectBounds {
    public int left, right, top, bottom;
    public final int width() {
        return right - left;
    }
    public final int height() {
        return bottom - top;
    }
}
