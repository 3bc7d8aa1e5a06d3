/*
 * Holds live-playback offset state and derives an adjusted target offset from it.
 * updateTargetOffset prefers an explicit target; without one it takes the live offset, clamped
 * into the min and max possible bounds. When the result differs from the stored target, it stores
 * the result and resets the last-position, last-media-position and last-speed-change markers. The
 * speed fields start at 1.0 within 0.97 to 1.03 and are not changed here.
 */
package unnamed;

public final class PlaybackSpeedController {
    public final long maxTargetOffsetUs;
    public final long minTargetOffsetUs;
    public final int mode;
    /**
     * Every long field starts at -9223372036854775807L, the value the code tests for as meaning no
     * value is set.
     */
    public long liveOffsetUs = -9223372036854775807L;
    public long targetLiveOffsetUs = -9223372036854775807L;
    public long minPossibleOffsetUs = -9223372036854775807L;
    public long maxPossibleOffsetUs = -9223372036854775807L;
    public float minSpeed = 0.97f;
    public float maxSpeed = 1.03f;
    public float speed = 1.0f;
    public long lastSpeedChangeUs = -9223372036854775807L;
    public long adjustedTargetOffsetUs = -9223372036854775807L;
    public long lastAdjustedOffsetUs = -9223372036854775807L;
    public long lastPositionUs = -9223372036854775807L;
    public long lastMediaPositionUs = -9223372036854775807L;

    public PlaybackSpeedController(long minTargetOffsetUs, long maxTargetOffsetUs, int mode) {
        this.mode = mode;
        this.minTargetOffsetUs = minTargetOffsetUs;
        this.maxTargetOffsetUs = maxTargetOffsetUs;
    }

    public final void updateTargetOffset() {
        // Both switch arms run identical steps, so mode has no effect on the result here.
        switch (this.mode) {
            case 0: {
                long liveOffset = this.liveOffsetUs;
                long target;
                // An unset live offset forces an unset target even if targetLiveOffsetUs is set.
                if (liveOffset != -9223372036854775807L) {
                    target = this.targetLiveOffsetUs;
                    if (target == -9223372036854775807L) {
                        long minPossible = this.minPossibleOffsetUs;
                        // Clamp up to the lower bound: a live offset of 2_000_000 with a minimum
                        // of 3_000_000 becomes 3_000_000.
                        if (minPossible != -9223372036854775807L && liveOffset < minPossible) {
                            liveOffset = minPossible;
                        }
                        target = this.maxPossibleOffsetUs;
                        // Clamp down to the upper bound unless it is unset: live 9_000_000 with
                        // max 5_000_000 gives a target of 5_000_000, while live 4_000_000 keeps
                        // 4_000_000.
                        if (target == -9223372036854775807L || liveOffset <= target) {
                            target = liveOffset;
                        }
                    }
                } else {
                    target = -9223372036854775807L;
                }
                // Change-only update: an unchanged target leaves the history markers intact.
                if (this.adjustedTargetOffsetUs != target) {
                    this.adjustedTargetOffsetUs = target;
                    this.lastAdjustedOffsetUs = target;
                    this.lastPositionUs = -9223372036854775807L;
                    this.lastMediaPositionUs = -9223372036854775807L;
                    this.lastSpeedChangeUs = -9223372036854775807L;
                }
                return;
            }
            default: {
                long liveOffset = this.liveOffsetUs;
                long target;
                if (liveOffset != -9223372036854775807L) {
                    target = this.targetLiveOffsetUs;
                    if (target == -9223372036854775807L) {
                        long minPossible = this.minPossibleOffsetUs;
                        if (minPossible != -9223372036854775807L && liveOffset < minPossible) {
                            liveOffset = minPossible;
                        }
                        target = this.maxPossibleOffsetUs;
                        if (target == -9223372036854775807L || liveOffset <= target) {
                            target = liveOffset;
                        }
                    }
                } else {
                    target = -9223372036854775807L;
                }
                if (this.adjustedTargetOffsetUs != target) {
                    this.adjustedTargetOffsetUs = target;
                    this.lastAdjustedOffsetUs = target;
                    this.lastPositionUs = -9223372036854775807L;
                    this.lastMediaPositionUs = -9223372036854775807L;
                    this.lastSpeedChangeUs = -9223372036854775807L;
                }
                return;
            }
        }
    }
}
