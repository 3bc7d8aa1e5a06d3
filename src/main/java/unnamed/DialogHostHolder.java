/*
 * Keeps a DialogHost in a mutable field until showOn supplies an activity. showOn wraps the
 * activity and this holder in a MultiTaskRunnable and hands it to runOnUiThread, which runs it at
 * once when already on the UI thread and posts it otherwise.
 */
package unnamed;

import android.app.Activity;

/**
 * Keeps a DialogHost until an activity is at hand to show it on. showOn posts the showing to the
 * activity's main thread (a MultiTaskRunnable of type 2).
 */
public final class DialogHostHolder {
    public DialogHost host;

    public DialogHostHolder(DialogHost host) {
        this.host = host;
    }

    public final void showOn(Activity activity) {
        activity.runOnUiThread(new MultiTaskRunnable(2, activity, this));
    }
}
