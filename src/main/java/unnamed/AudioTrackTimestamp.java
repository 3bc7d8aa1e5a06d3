/*
 * Pairs an AudioTrack with its own AudioTimestamp object and public position-tracking counters.
 * The constructor stores the track and allocates the timestamp for any variant value, while the
 * counters and positionReset are left at zero and false.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {
    public long rawPositionWrapCount;
    public long lastRawPositionFrames;
    public long lastPositionFrames;
    public boolean positionReset;
    public long accumulatedPositionFrames;
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;

    public AudioTrackTimestamp(AudioTrack audioTrack, int variant) {
        // both variants set up the same state
        switch (variant) {
            case 1:
                this.audioTrack = audioTrack;
                this.audioTimestamp = new AudioTimestamp();
                return;
            default:
                this.audioTrack = audioTrack;
                this.audioTimestamp = new AudioTimestamp();
                return;
        }
    }
}
