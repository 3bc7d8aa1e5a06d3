/*
 * Continues a flow after a permission request is answered by handing the stored task to the
 * activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Goes on with a task once a permission request has been answered. The permission is optional
 * (kind 1: notifications), so the task runs on the UI thread whether it was granted or not.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Activity activity;
    public final Runnable task;

    public PermissionResultCallback(int kind, Activity activity, Runnable task) {
        this.kind = kind;
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // The granted value is ignored. runOnUiThread runs the task at once when called on the UI
        // thread and posts it otherwise.
        this.activity.runOnUiThread(this.task);
    }
}
