/*
 * Tracks a premium flag and two limits, and pushes them to subscribed remote listeners, reporting
 * Integer.MAX_VALUE for both limits while premium is set. The constructor registers the object for
 * settings changes, and a premiumAccountInfo change re-reads the flag and re-broadcasts the stored
 * limits. Each limit update may queue a ServiceTask when both limits are positive, subscribed is
 * false and the account is not premium.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.ActionService;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PremiumSubscriptionListener extends ListenerRegistry implements AppDataListener {
    public final ActionService service;
    public boolean premium;
    public int limitA;
    public int limitB;
    public boolean subscribed;

    public PremiumSubscriptionListener(ActionService service) {
        super(0);
        this.service = service;
        premium = service.getBaseApplication().getAppSettings().premiumActive;
        service.getBaseApplication().getAppSettings().addListener(this);
    }

    @Override
    public final synchronized void onSubscribed(Object subscription) {
        PurchaseDoubleBonusInfoListener listener = (PurchaseDoubleBonusInfoListener) subscription;
        try {
            // New subscribers get the current values at once. A RemoteException is only logged, so
            // subscription still completes.
            listener.onNotifyChanged(premium ? Integer.MAX_VALUE : limitA, premium ? Integer.MAX_VALUE : limitB);
        } catch (RemoteException e) {
            Log.e("b", "Error during subscribing the listener", e);
        }
    }

    @Override
    public final void onUnsubscribed(Object subscription) {
        PurchaseDoubleBonusInfoListener listener = (PurchaseDoubleBonusInfoListener) subscription;
        try {
            listener.onReset();
        } catch (RemoteException e) {
            Log.e("b", "Error during unsubscribing the listener", e);
        }
    }

    @Override
    public final synchronized void onDataChanged(Object account, String fieldName) {
        if ("premiumAccountInfo".equals(fieldName)) {
            premium = service.getBaseApplication().getAppSettings().premiumActive;
            // Re-sends the stored limits so that listeners see the new premium state.
            updateLimits(limitA, limitB);
        }
    }

    public final synchronized void updateLimits(int limitA, int limitB) {
        this.limitA = limitA;
        this.limitB = limitB;

        // Iteration runs over a snapshot, so listeners added or removed during notification do not
        // disturb the loop.
        for (PurchaseDoubleBonusInfoListener listener : (CopyOnWriteArraySet<PurchaseDoubleBonusInfoListener>) listeners) {
            try {
                listener.onOffsetChanged(premium ? Integer.MAX_VALUE : this.limitA, premium ? Integer.MAX_VALUE : this.limitB);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying the listener", e);
            }
        }

        // For example, limits of 2 and 3 on a non-premium, unsubscribed instance queue the task; a
        // zero limit or premium skips it.
        if (!subscribed && (limitA > 0) && (limitB > 0) && !premium) {
            service.runTask(new ServiceTask(this, 4));
        }
    }
}
