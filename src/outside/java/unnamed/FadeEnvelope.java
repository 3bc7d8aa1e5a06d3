/*
 * Maps a time to a fade level from the envelope's start, fade-in and fade-out fields.
 */
package unnamed;

public final class FadeEnvelope {
    public int fadeInDuration;
    public int loopCount;
    public float startLevel;
    public float currentLevel;
    public long startTime;
    public long endTime;
    public long fadeOutStart;
    public float targetLevel;
    public int fadeOutDuration;

    public final float levelAt(long time) {
        if (time < startTime) {
            return 0.0F;
        } else {
            long fadeOutStart = this.fadeOutStart;
            // Before fadeOutStart, or when it is negative, the level is half the clamped fade-in
            // fraction (0.25 halfway through); from it on, targetLevel times the clamped fade-out
            // fraction plus 1 minus targetLevel.
            return fadeOutStart >= 0L && time >= fadeOutStart ? targetLevel * MathUtil.clamp((float) (time - fadeOutStart) / fadeOutDuration, 0.0F, 1.0F) + (1.0F - targetLevel) : MathUtil.clamp((float) (time - startTime) / fadeInDuration, 0.0F, 1.0F) * 0.5F;
        }
    }
}
