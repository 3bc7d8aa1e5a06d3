/*
 * Routes an answer message, by kind, to whatever the request was made for. deliver acts only on
 * kind 15, unwrapping the runnable to reach its RoundsRequest and key.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * A request that ends in a handler: what it is for (target) and who takes its outcome. kind 15 is
 * a composite tournament's rounds request sent by a MultiTaskRunnable of type 22: the answer (a
 * TableStateMessage with the rounds) goes to the RoundsRequest that the runnable works for, under
 * the key the runnable carries, and that request's listeners hear of it.
 */
public final class MediaRequest {
    public final int kind;
    /** What the request was made for. */
    public final Object target;
    /** Who takes the outcome, where that is not the target itself. */
    public Object handler;

    public MediaRequest(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Hands the answer over; null when none came. */
    public final void deliver(MessageMicro answer) {
        // Every other kind ignores the answer.
        if (kind != 15) {
            return;
        }
        // target must be a MultiTaskRunnable whose target is a RoundsRequest and whose argument is
        // a String key; any other shape throws ClassCastException.
        MultiTaskRunnable runnable = (MultiTaskRunnable) target;
        RoundsRequest rounds = (RoundsRequest) runnable.target;
        String key = (String) runnable.argument;
        // A null answer, or an answer of another type, stores nothing and the rounds request is
        // not called.
        if (answer instanceof TableStateMessage) {
            rounds.setRounds(key, ((TableStateMessage) answer).items);
        }
    }
}
