/*
 * Plain mutable state of one track entry. Its only logic turns trackTime into a position in the
 * animation and decides when the entry is complete.
 */
package unnamed;

/**
 * An animation placed on a track of a Dispatcher: when it starts (delay, in seconds after the
 * previous entry's start), how far it has played (trackTime), the part of the animation it plays
 * (startTime to animationEnd), and the crossfade from the entry it replaced (mixingFrom, over
 * mixDuration). next is the entry queued after it.
 */
public final class AnimationTrack {
    public ThresholdSearch animation;
    public AnimationTrack next;
    public AnimationTrack mixingFrom;
    public int trackIndex;
    public boolean loop;
    public float delay;
    public float trackTime;
    public float trackLast = -1;
    public float nextTrackLast = -1;
    public float trackEnd = Float.MAX_VALUE;
    public float timeScale = 1;
    public float startTime;
    public float animationEnd;
    public float animationLast = -1;
    public float nextAnimationLast = -1;
    public float alpha = 1;
    public float mixTime;
    public float mixDuration;

    /** Where in the animation the entry is: trackTime wrapped (when looping) into its part. */
    public float getAnimationTime() {
        if (loop) {
            float duration = animationEnd - startTime;
            // For example, startTime 1, animationEnd 3 and trackTime 5 give a duration of 2; 5 % 2
            // is 1, so the time is 2. A zero-length part stays at startTime, which avoids a
            // remainder by zero.
            return duration == 0 ? startTime : trackTime % duration + startTime;
        }
        // Without looping, the time stops at animationEnd. For example, trackTime 5 with a part
        // from 1 to 3 gives 3.
        return Math.min(trackTime + startTime, animationEnd);
    }

    /** True once a non-looping entry has played its part to the end. */
    public boolean isComplete() {
        // Looping is not checked, so a looping entry also counts as complete once it has played
        // its part at least once. A zero-length part is complete at once.
        return trackTime >= animationEnd - startTime;
    }

    @Override
    public String toString() {
        return animation == null ? "<none>" : animation.name;
    }
}
