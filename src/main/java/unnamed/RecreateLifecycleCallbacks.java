/*
 * Tracks one activity through three flags: started and destroyed are set by the callbacks for that
 * activity, and a pause seen after it was destroyed without being started asks
 * ActivityRecreateHelper to queue its stop. The activity is matched by identity while the
 * reference is held; its hash, saved at construction, identifies it once the reference is dropped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity while it is recreated below API 28: when the old instance is destroyed
 * without having been started again, its stop is queued at once, so the old instance does not
 * linger stopped-but-not-told.
 */
public final class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated; set on the main thread once known. */
    public Object currentlyRecreatingToken;
    private Activity activity;
    /**
     * Taken at construction because the reference is cleared on destroy, yet queueOnStop still
     * needs to identify the activity.
     */
    private final int activityHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateLifecycleCallbacks(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Runs on a pause of any activity, since the tracked reference is already null by then;
        // stopQueued limits it to one successful queue, and a false return from queueOnStop leaves
        // it free to try again on a later pause.
        if (destroyed && !stopQueued && !started
                && ActivityRecreateHelper.queueOnStop(currentlyRecreatingToken, activityHash, activity)) {
            stopQueued = true;
            // The token is dropped once it has been used.
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            // Clearing the reference lets the destroyed activity be garbage collected while this
            // callback stays registered.
            this.activity = null;
            destroyed = true;
        }
    }
}
