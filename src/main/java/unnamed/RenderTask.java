/*
 * A Runnable that, for kind 1, checks that its holder's consumer has a state; any other kind is
 * rejected with IllegalStateException when run, not when built.
 */
package unnamed;

import java.util.Objects;

/**
 * Work a video frame holder hands to its consumer's executor. Kind 1 reports a frame dropped
 * before release: the consumer's default listener takes no action on it, so only its presence is
 * checked, as for the format-change report.
 */
public final class RenderTask implements Runnable {
    public final FormatHolder holder;
    public final int kind;

    public RenderTask(FormatHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown render task kind " + kind);
        }
        // The cast throws ClassCastException when the holder's target is not a
        // MediaPlaybackHolder, and a null state throws NullPointerException.
        MediaPlaybackHolder consumer = (MediaPlaybackHolder) holder.target;
        Objects.requireNonNull(consumer.state);
    }
}
