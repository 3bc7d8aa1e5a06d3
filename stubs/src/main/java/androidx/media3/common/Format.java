// Stand-in for androidx.media3: Format, the description of one media track (id, bitrate and video
// size) that track selection and the video output read.
package androidx.media3.common;

public final class Format {

    public final String id;
    public final int bitrate;
    public final int width;
    public final int height;
    // The sample MIME type (the codec's input), or null when not known.
    public String m;

    /**
     * The library builds a Format only through its Builder.
     */
    public Format(String id, int bitrate, int width, int height) {
        this.id = id;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
