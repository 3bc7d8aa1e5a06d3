package unnamed;

/**
 * Receives playback state for display: enabled flag, duration, position, buffered position and
 * ad-group markers.
 */
public interface PlaybackStateSetter {
    void setEnabled(boolean enabled);

    void setDuration(long durationMs);

    void setPosition(long positionMs);

    void setBufferedPosition(long bufferedPositionMs);

    void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount);
}
