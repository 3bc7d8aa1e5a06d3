/*
 * Keeps a list of tracks by index, and each track holds one current entry, possibly a queued next
 * entry and an entry it is fading from. update counts down delays, promotes a queued entry once
 * the current one's last played time passes that entry's delay, clears finished tracks and ends
 * fades when the mix time reaches the mix duration. apply poses the skeleton and records the times
 * it used. update then copies those times into the last-time fields, so each frame needs update
 * before apply.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

/**
 * Plays animations on a skeleton, one entry at a time on each track, crossfading from the entry
 * replaced: update advances the tracks by the frame's time, apply poses a skeleton from them.
 * Entries queued with next start when the current one has played past their delay.
 */
public final class Dispatcher {
    /** An animation with nothing in it, to fade a track out to. */
    public static final ThresholdSearch EMPTY_ANIMATION = new ThresholdSearch("<empty>", new ObjectArrayHolder(), 0);

    /**
     * Supplies the crossfade length between two animations; the constructor rejects null.
     */
    public final AnimationMixData stateData;
    /**
     * A slot is null when its track is empty; the list grows only in setCurrent and never shrinks.
     */
    public final ObjectArrayHolder tracks = new ObjectArrayHolder();
    /** Who hears about entries starting and ending; the event queue reads them. */
    public final ObjectArrayHolder listeners = new ObjectArrayHolder();
    /** Spare entries for reuse, once the event queue is done with them. */
    public final Pool<Object> eventPool = new Pool<Object>() {
        @Override
        protected Object newObject() {
            return new AnimationTrack();
        }
    };
    public final VastPlayerState queue;
    /** Set when the event queue holds events to hand to the listeners. */
    public boolean drainPending;
    /**
     * Multiplies every delta in update; each entry's own timeScale multiplies on top of it, and 0
     * freezes every track.
     */
    public float timeScale = 1;

    public Dispatcher(AnimationMixData stateData) {
        if (stateData == null) {
            throw new IllegalArgumentException("data cannot be null.");
        }
        this.stateData = stateData;
        this.queue = new VastPlayerState(this);
    }

    /** Advances every track by delta seconds (scaled by timeScale). */
    public void update(float delta) {
        delta *= timeScale;
        for (int i = 0; i < tracks.size; i++) {
            AnimationTrack current = (AnimationTrack) tracks.get(i);
            if (current == null) {
                continue;
            }
            // The last times come from what applyEntry recorded during the previous apply;
            // createTrack starts a fresh entry at -1.
            current.animationLast = current.nextAnimationLast;
            current.trackLast = current.nextTrackLast;
            float currentDelta = delta * current.timeScale;
            // A delayed entry uses up its delay first, and the overshoot becomes this frame's
            // delta. Example: a delay of 0.1 and a scaled delta of 0.25 leave a delay of -0.15, so
            // the entry advances 0.15 and its delay is set to 0.
            if (current.delay > 0) {
                current.delay -= currentDelta;
                if (current.delay > 0) {
                    continue;
                }
                currentDelta = -current.delay;
                current.delay = 0;
            }
            AnimationTrack next = current.next;
            if (next != null) {
                // The queued entry starts once the current one has played past its delay; the
                // time played beyond that carries over into it.
                float nextTime = current.trackLast - next.delay;
                if (nextTime >= 0) {
                    next.delay = 0;
                    // Turns the overshoot back into unscaled time, adds this frame's delta, then
                    // applies the next entry's scale. Example: trackLast 2.0, next delay 1.5,
                    // current scale 2, delta 0.1 and next scale 1 give (0.5 / 2 + 0.1) * 1 = 0.35.
                    // A current scale of 0 starts the next entry at 0 and avoids dividing by zero.
                    next.trackTime = current.timeScale == 0 ? 0 : (nextTime / current.timeScale + delta) * next.timeScale;
                    current.trackTime += currentDelta;
                    // With interrupt true, the old entry becomes the one faded from and loses its
                    // own queue.
                    setCurrent(i, next, true);
                    // The promoted entry is not advanced again this frame, because its start time
                    // already includes delta.
                    continue;
                }
            } else if (current.trackLast >= current.trackEnd && current.mixingFrom == null) {
                tracks.set(i, null);
                continue;
            }
            AnimationTrack from = current.mixingFrom;
            if (from != null) {
                // mixTime advances by the globally scaled delta and ignores the entry's own scale,
                // so a slowed entry still fades in at the normal rate.
                current.mixTime += delta;
                from.trackTime += delta * from.timeScale;
                if (current.mixTime >= current.mixDuration) {
                    current.mixingFrom = null;
                }
            }
            current.trackTime += currentDelta;
        }
    }

    /** Poses the skeleton from every track, the entries being faded from first. */
    public void apply(MeshData skeleton) {
        if (skeleton == null) {
            throw new IllegalArgumentException("skeleton cannot be null.");
        }
        for (int i = 0; i < tracks.size; i++) {
            AnimationTrack current = (AnimationTrack) tracks.get(i);
            // An entry still waiting out its delay adds nothing to the pose.
            if (current == null || current.delay > 0) {
                continue;
            }
            // The first track sets the pose from scratch; later tracks blend over it.
            int blend = i == 0 ? 1 : 2;
            float alpha = current.alpha;
            AnimationTrack from = current.mixingFrom;
            if (from != null) {
                // mix runs from 0 to 1 over the fade, and a zero duration jumps straight to the
                // new entry. Example: mixTime 0.1 of a mixDuration of 0.4 gives mix 0.25, so the
                // old entry is applied at 0.75 of its alpha and the new one at 0.25.
                float mix = current.mixDuration == 0 ? 1 : Math.min(1, current.mixTime / current.mixDuration);
                applyEntry(from, skeleton, from.alpha * (1 - mix), blend);
                alpha *= mix;
                // The new entry then blends over the faded pose instead of replacing it, even on
                // track 0.
                blend = 2;
            }
            applyEntry(current, skeleton, alpha, blend);
        }
    }

    /**
     * Applies the animation from the last applied time to the current one, then stores the times
     * it used; the next update copies them into animationLast and trackLast.
     */
    private static void applyEntry(AnimationTrack entry, MeshData skeleton, float alpha, int blend) {
        float animationTime = entry.getAnimationTime();
        float animationLast = entry.animationLast;
        entry.animation.apply(skeleton, animationLast, animationTime, entry.loop, null, alpha, blend, 0);
        entry.nextAnimationLast = animationTime;
        entry.nextTrackLast = entry.trackTime;
    }

    public AnimationTrack getCurrent(int trackIndex) {
        // An index past the end gives null instead of throwing.
        return trackIndex < tracks.size ? (AnimationTrack) tracks.get(trackIndex) : null;
    }

    /** Plays animation on track 0 at once, dropping anything queued there. */
    public AnimationTrack setAnimation(ThresholdSearch animation, boolean loop) {
        // The current entry is passed in so that createTrack looks up the fade length from its
        // animation to the new one.
        AnimationTrack current = getCurrent(0);
        AnimationTrack entry = createTrack(animation, loop, current);
        setCurrent(0, entry, true);
        return entry;
    }

    /** A new entry for track use, its crossfade from last (may be null) taken from the mix data. */
    public AnimationTrack createTrack(ThresholdSearch animation, boolean loop, AnimationTrack last) {
        if (animation == null) {
            throw new IllegalArgumentException("animation cannot be null.");
        }
        // A pooled entry keeps its old field values, so every field that update and apply read is
        // reset below.
        AnimationTrack entry = (AnimationTrack) eventPool.obtain();
        entry.animation = animation;
        entry.loop = loop;
        entry.next = null;
        entry.mixingFrom = null;
        entry.delay = 0;
        entry.trackTime = 0;
        // Negative last times mark an entry that has not been applied yet.
        entry.trackLast = -1;
        entry.nextTrackLast = -1;
        entry.trackEnd = Float.MAX_VALUE;
        entry.timeScale = 1;
        entry.startTime = 0;
        entry.animationEnd = animation.duration;
        entry.animationLast = -1;
        entry.nextAnimationLast = -1;
        entry.alpha = 1;
        entry.mixTime = 0;
        // The first entry on an empty track, or one after an entry with no animation, gets no
        // crossfade.
        entry.mixDuration = last == null || last.animation == null ? 0 : stateData.getMix(last.animation, animation);
        return entry;
    }

    /**
     * Makes entry the current one of the track. With interrupt, the entry it replaces is faded
     * from; its own queue is dropped.
     */
    public void setCurrent(int trackIndex, AnimationTrack entry, boolean interrupt) {
        // Pads the list with empty slots so that any index can be set.
        while (tracks.size <= trackIndex) {
            tracks.add(null);
        }
        AnimationTrack from = (AnimationTrack) tracks.get(trackIndex);
        tracks.set(trackIndex, entry);
        entry.trackIndex = trackIndex;
        // Setting the same entry again, or passing interrupt false, leaves mixingFrom as it was;
        // with interrupt true, the old entry's queue is dropped so it cannot be promoted later.
        if (from != null && from != entry && interrupt) {
            from.next = null;
            entry.mixingFrom = from;
            entry.mixTime = 0;
        }
    }
}
