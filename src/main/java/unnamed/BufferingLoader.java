/*
 * Contract for a loader that playback can ask for its buffered and next-load positions, in
 * microseconds, and ask to load further.
 */
package unnamed;

/**
 * A loader of media that can keep loading ahead of playback and reports how far it has come.
 */
public interface BufferingLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(LoadControlArgs loadControlArgs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
