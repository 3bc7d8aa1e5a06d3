package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.ComplaintToUserActivity;

/**
 * Background work of two services, chosen by kind:
 * 2 - the loader that files a complaint from ComplaintToUserActivity's form under a progress
 *     dialog; its result goes to the form's result listener (CacheKeyHolder kind 20), where null
 *     or FALSE keeps the form open to send again;
 * 4 - the action service task that PremiumSubscriptionListener starts once double bonuses are
 *     offered to a non-premium account; it marks the offer as taken up so it starts only once.
 */
public final class ServiceTask extends AsyncLoader implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceTask(ComplaintToUserActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.target = activity;
    }

    public ServiceTask(PremiumSubscriptionListener listener, int kind) {
        // A loader needs a context; the action service's app service is the one at hand.
        super(listener.service.appService);
        this.kind = kind;
        this.target = listener;
    }

    // ---- kind 2

    @Override
    public Object loadInBackground() {
        if (kind != 2) {
            throw new IllegalStateException("ServiceTask of kind " + kind + " is no loader");
        }
        ComplaintToUserActivity activity = (ComplaintToUserActivity) target;
        // A complaint needs a chosen type; the send button is enabled only then.
        if (activity.rgComplaintType.getCheckedRadioButtonId() <= 0 || activity.appService == null) {
            return Boolean.FALSE;
        }
        try {
            UserProfileService profiles = activity.appService.getUserProfileService();
            if (profiles == null) {
                return Boolean.FALSE;
            }
            // The user profile service of this client offers no complaint request (its
            // transactions are 1-24 without one), so the complaint cannot be delivered: the
            // form reports the failure and stays open.
            Log.w("ComplaintToUserActivity", "No complaint request in the user profile service");
            return Boolean.FALSE;
        } catch (RemoteException e) {
            Log.w("ComplaintToUserActivity", "Can't file the complaint", e);
            return null;
        }
    }

    // ---- kind 4

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("ServiceTask of kind " + kind + " is no runnable");
        }
        PremiumSubscriptionListener listener = (PremiumSubscriptionListener) target;
        synchronized (listener) {
            // updateLimits starts this task only while not subscribed; a premium account or
            // a second run changes nothing.
            if (listener.subscribed || listener.premium) {
                return;
            }
            listener.subscribed = true;
        }
    }
}
