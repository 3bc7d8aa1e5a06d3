package unnamed;

/**
 * What a media load was for: the track type (0 unknown, 1 audio, 2 video, 3 text), the format of
 * the track it loads (the player copy's own Format class) and why that format was selected.
 */
public final class LoadData {
    public final int type;
    public final Object format;
    public final int reason;

    public LoadData(int type, Object format, int reason) {
        this.type = type;
        this.format = format;
        this.reason = reason;
    }
}
