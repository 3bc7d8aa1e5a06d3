/*
 * Holds an Executor and builds readable thread labels from a prefix and a numeric track type.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds the names of the player's codec threads, and (as an instance) holds the executor on
 * which a network change broadcast is handled off the main thread.
 */
public final class ThreadNameUtil {
    public final Executor executor;

    public ThreadNameUtil(Executor executor) {
        this.executor = executor;
    }

    /** The prefix followed by the track type, e.g. "ExoPlayer:MediaCodecAsyncAdapter:Audio". */
    public static String buildThreadLabel(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        // Only types 1 and 2 have names; trackType 3 with prefix "P:" gives "P:Unknown(3)".
        if (trackType == 1) {
            label.append("Audio");
        } else if (trackType == 2) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(')');
        }
        return label.toString();
    }
}
