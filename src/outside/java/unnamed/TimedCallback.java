/*
 * Forwards each invoked value, cast to yads.af, with the stored source, tag and two long settings
 * to a static yads.kb0 function: a for policy 0 and b for any other policy. A value of another
 * type throws ClassCastException.
 */
package unnamed;

public final class TimedCallback implements yads.ng1 {

    public TimedCallback(yads.ye source,
                         String tag,
                         long minProcessingTimeMs,
                         long dispatchThreshold,
                         int policy) {
        this.policy = policy;
        this.source = source;
        this.tag = tag;
        this.minProcessingTimeMs = minProcessingTimeMs;
        this.dispatchThreshold = dispatchThreshold;
    }

    public final int policy;
    public final yads.ye source;
    public final String tag;
    public final long minProcessingTimeMs;
    public final long dispatchThreshold;

    @Override
    public final void invoke(Object value) {
        switch (this.policy) {
            case 0 -> yads.kb0.a(source, tag, minProcessingTimeMs, dispatchThreshold, (yads.af) value);
            default -> yads.kb0.b(source, tag, minProcessingTimeMs, dispatchThreshold, (yads.af) value);
        }
    }
}
