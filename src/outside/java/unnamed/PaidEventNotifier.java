/*
 * Receives paid-ad events from Google Mobile Ads and hands each one to its owner as a queued task.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventNotifier implements OnPaidEventListener {
    public final AdEventSource owner;

    public PaidEventNotifier(AdEventSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The value is not handled on the calling thread; the owner runs a task that carries type
        // 2, this notifier and the value.
        owner.runTask(
                new TaskRunnable2(2, this, adValue));
    }
}
