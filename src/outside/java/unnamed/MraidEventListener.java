/*
 * Event callback that casts its argument to a String and passes it, along with the MraidAdView
 * held in owner.value, to a method on that view's o field.
 */
package unnamed;

import io.bidmachine.iab.mraid.MraidAdView;

public final class MraidEventListener implements EventCallback {
    public final CallbackHolder owner;
    public final int eventType;

    public MraidEventListener(CallbackHolder callback, int eventType) {
        this.eventType = eventType;
        this.owner = callback;
    }

    @Override
    public void execute(Object obj) {
        int type = this.eventType;
        String message = (String) obj;
        // Event type 0 goes to l; any other value goes to A.
        switch (type) {
            case 0:
                ((MraidAdView) this.owner.value).o.l((MraidAdView) this.owner.value, message);
                return;
            default:
                ((MraidAdView) this.owner.value).o.A((MraidAdView) this.owner.value, message);
                return;
        }
    }
}
