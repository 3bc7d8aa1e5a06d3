/*
 * Serves as a loader for kind 2 and as a Runnable for kind 4. Each entry point checks the kind and
 * throws IllegalStateException when used in the other role. target holds whatever the constructor
 * got, the activity or the listener, and is cast back in the matching method.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;

/**
 * Background work of two services, chosen by kind:
 * 2 - the loader that files a complaint from ComplaintToUserActivity's form under a progress
 *     dialog through the user profile service; TRUE when the server took it. Its result goes to
 *     the form's result listener (CacheKeyHolder kind 20), where null or FALSE keeps the form open
 *     to send again;
 * 4 - the action service task that PremiumSubscriptionListener starts once double bonuses are
 *     offered to a non-premium account; it marks the offer as taken up so it starts only once.
 */
public final class ServiceTask extends AsyncLoader implements Runnable {
    public final int kind;
    /**
     * The ComplaintToUserActivity for kind 2 or the PremiumSubscriptionListener for kind 4.
     */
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
        int checked = activity.rgComplaintType.getCheckedRadioButtonId();
        // getCheckedRadioButtonId gives -1 when no button is checked. A form with no profile
        // service also gives FALSE, and no remote call is made.
        if (checked <= 0 || activity.profileService == null) {
            return Boolean.FALSE;
        }
        // The reasons in the form's order: 1 insults, 2 improper avatar, 3 other.
        int type = checked == R.id.rb_insults ? 1 : checked == R.id.rb_improperAvatar ? 2 : 3;
        try {
            // The server's answer decides the result: isResultOk turns it into TRUE or FALSE.
            return AccountProfileManager.isResultOk(
                    activity.profileService.complainAboutUser(activity.userId, type, activity.comment));
        } catch (RemoteException e) {
            Log.w("ComplaintToUserActivity", "Can't file the complaint", e);
            // Null, unlike FALSE, tells the result listener that the remote call itself failed.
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
        // Locking on the listener makes the check and the flag change one step against other code
        // that holds the same lock.
        synchronized (listener) {
            // updateLimits starts this task only while not subscribed; a premium account or
            // a second run changes nothing.
            if (listener.subscribed || listener.premium) {
                return;
            }
            // From here on, later runs return at the check above.
            listener.subscribed = true;
        }
    }
}
