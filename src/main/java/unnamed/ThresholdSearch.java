/*
 * Holds an animation's name, its timelines and its length. apply wraps the times when looping,
 * then passes the same arguments to each timeline according to its type. The static searches
 * return the offset of the frame that follows a time in a flat array of frames.
 */
package unnamed;

/**
 * A named animation of a skeleton: its timelines and its length in seconds. apply poses the
 * skeleton at a time, blending by alpha; the searches find the keyframe a time falls in.
 */
public final class ThresholdSearch {
    public final String name;
    public final ObjectArrayHolder timelines;
    public float duration;

    public ThresholdSearch(String name, ObjectArrayHolder timelines, float duration) {
        // Both checks run before any field is set, so a failed construction leaves nothing half
        // built.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        if (timelines == null) {
            throw new IllegalArgumentException("timelines cannot be null.");
        }
        this.name = name;
        this.timelines = timelines;
        this.duration = duration;
    }

    /**
     * Applies every timeline between lastTime and time (seconds); a looping animation wraps both
     * into its length. Events fired on the way are added to events when it is not null. blend and
     * direction are handed on to the timelines.
     */
    public void apply(MeshData skeleton, float lastTime, float time, boolean loop, ObjectArrayHolder events,
            float alpha, int blend, int direction) {
        if (skeleton == null) {
            throw new IllegalArgumentException("skeleton cannot be null.");
        }
        // Wrapping is skipped for a zero duration, because float % 0 is NaN. With duration 2 and
        // time 5.5, time becomes 1.5.
        if (loop && duration != 0) {
            time %= duration;
            // lastTime is wrapped only when it is positive, so zero or a negative lastTime reaches
            // the timelines unchanged.
            if (lastTime > 0) {
                lastTime %= duration;
            }
        }
        Object[] items = timelines.items;
        // Only the first size slots are visited, and a timeline of any other type is passed over
        // without error.
        for (int i = 0, n = timelines.size; i < n; i++) {
            Object timeline = items[i];
            if (timeline instanceof AnimatedFloatArrayKeyframe) {
                ((AnimatedFloatArrayKeyframe) timeline).apply(skeleton, lastTime, time, events, alpha, blend, direction);
            } else if (timeline instanceof SplineKeyframe) {
                ((SplineKeyframe) timeline).applyKeyframes(skeleton, lastTime, time, events, alpha, blend, direction);
            } else if (timeline instanceof ThresholdStops) {
                ((ThresholdStops) timeline).draw(skeleton, lastTime, time, events, alpha, blend, direction);
            }
        }
    }

    /**
     * The index (a multiple of step) of the first frame whose time, at values[index], is after
     * target, with frames of step values each; never below step, at most the last frame.
     */
    public static int binarySearch(float[] values, float target, int step) {
        int low = 0;
        // high is the frame count minus 2; fewer than 3 frames give high <= 0 and the early return
        // of frame 1.
        int high = values.length / step - 2;
        if (high <= 0) {
            return step;
        }
        int current = high >>> 1;
        while (true) {
            // Frame 0 is never tested. With values [0,1,2,3], step 1 and target 1.5: current 1,
            // values[2] = 2 is greater, so high = 1; current 0, values[1] = 1 <= 1.5, so low = 1;
            // they meet and 2 is returned. A target of 5 ends at 3, the last frame.
            if (values[(current + 1) * step] <= target) {
                low = current + 1;
            } else {
                high = current;
            }
            if (low == high) {
                return (low + 1) * step;
            }
            // Unsigned shift halves the sum without going negative on overflow.
            current = (low + high) >>> 1;
        }
    }

    /** binarySearch with one value a frame. */
    public static int search(float[] values, float target) {
        return binarySearch(values, target, 1);
    }

    @Override
    public String toString() {
        return name;
    }
}
