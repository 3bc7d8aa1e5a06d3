/*
 * Holds one raw image buffer with the width, height, row stride and format code needed to read its
 * bytes; every field is fixed at construction.
 */
package unnamed;

public final class ImageFrame {

    public final int pixelWidth;
    public final int pixelHeight;
    public final int rowStride;
    public final int pixelFormat;
    public final byte[] data;

    public ImageFrame(int frameIndex, int pixelWidth, int pixelHeight, int rowStride, int pixelFormat, byte[] data) {
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        this.rowStride = rowStride;
        this.pixelFormat = pixelFormat;
        this.data = data;
    }

}
