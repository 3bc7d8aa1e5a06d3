/*
 * Delivers a Pair of an Integer and a MediaPeriodId, with a callback, to the listener of the
 * owner's event dispatcher; kind 0 calls forwardEvent and every other kind forwardAlternateEvent.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final TableOwner owner;
    public final Pair message;
    public final CallbackHandler callback;

    public PairDispatchRunnable(TableOwner tableOwner, Pair pair, CallbackHandler callbackHandler, int kind) {
        this.kind = kind;
        this.owner = tableOwner;
        this.message = pair;
        this.callback = callbackHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventTarget target = (EventTarget) this.owner.eventDispatcher.listener;
                Pair msg = this.message;
                // Unboxing throws NullPointerException on a null first; the getClass call below
                // does the same for a null second, which the other branch passes on unchecked.
                int intValue = (Integer) msg.first;
                MediaPeriodId second = (MediaPeriodId) msg.second;
                second.getClass();
                target.forwardEvent(intValue, second, this.callback);
                return;
            }
            default: {
                EventTarget target = (EventTarget) this.owner.eventDispatcher.listener;
                Pair msg = this.message;
                target.forwardAlternateEvent((Integer) msg.first, (MediaPeriodId) msg.second, this.callback);
                return;
            }
        }
    }
}
