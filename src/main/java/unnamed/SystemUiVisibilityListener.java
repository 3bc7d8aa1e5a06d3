/*
 * Watches the system UI visibility and asks the activity to hide the bars again whenever the
 * fullscreen flag is found cleared.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BaseActivity;

/**
 * Keeps a screen in immersive mode: when the system bars come back (the user swiped them in),
 * they are hidden again a little later.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final BaseActivity activity;

    public SystemUiVisibilityListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onSystemUiVisibilityChange(int visibility) {
        // Example: visibility 0 means the bars are showing, so a hide is scheduled; any value with
        // SYSTEM_UI_FLAG_FULLSCREEN set is ignored.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            activity.scheduleSystemUiHide();
        }
    }
}
