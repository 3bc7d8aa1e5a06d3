/*
 * Immutable width and height pair, each a non-negative pixel count or -1 for unspecified, with
 * value equality and a WxH text form.
 */
package unnamed;

public final class ImageSize {
    public static final ImageSize UNSPECIFIED = new ImageSize(-1, -1);
    public final int width;
    public final int height;

    static {
        new ImageSize(0, 0);
    }

    public ImageSize(int width, int height) {
        // -1 is the only negative value allowed; 0 is accepted.
        Preconditions3.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSizeParam = (ImageSize) o;
        if (this.width != imageSizeParam.width || this.height != imageSizeParam.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Width's 16-bit halves are swapped before height is mixed in: 3x2 gives (3<<16)^2 =
        // 196610.
        return ((this.width << 16) | (this.width >>> 16)) ^ this.height;
    }

    public String toString() {
        return this.width + "x" + this.height;
    }

}
