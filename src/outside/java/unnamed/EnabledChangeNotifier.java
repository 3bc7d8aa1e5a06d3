/*
 * Carries one boolean and an event type and hands the boolean to whichever listener invoke
 * receives; the event type chooses the callback.
 */
package unnamed;

import io.bidmachine.BidMachine;

public final class EnabledChangeNotifier implements Request, ListenerSetEvent, ResultCallback, yads.ng1 {
    public final int eventType;
    public final boolean enabled;

    public EnabledChangeNotifier(boolean enabled, int eventType) {
        this.eventType = eventType;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return BidMachine.i(this.enabled);
    }

    @Override
    public void invoke(Object obj) {
        // Types 1 and 3 expect a PlayerEventListener and type 2 a PlayerListener. Any other type
        // casts the listener to yads.nf2, and a listener of the wrong type throws
        // ClassCastException.
        switch (eventType) {
            case 1:
                ((PlayerEventListener) obj).onShuffleModeEnabledChanged(this.enabled);
                return;
            case 2:
                ((PlayerListener) obj).onSkipSilenceEnabledChanged(this.enabled);
                return;
            case 3:
                ((PlayerEventListener) obj).onSkipSilenceEnabledChanged(this.enabled);
                return;
            default:
                yads.xn0.a(this.enabled, (yads.nf2) obj);
                return;
        }
    }
}
