/*
 * Runs a launch screen step chosen by kind. Every kind takes the default branch, which builds the
 * login intent, marks it as the app's first load, copies push extras when the launch is a fresh
 * push, and starts the login activity.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.app.FcmService;
import com.renlano.client.android.app.activities.LaunchActivity;

/**
 * Startup step of the launch screen, run on the UI thread once the launch has been accepted.
 * Kind 0 opens the login screen; the intent of a push notification hands its extras on, so the
 * login can open what the push was about.
 */
public final class StartupRunnable implements Runnable {
    public final int kind;
    public final LaunchActivity activity;
    public final boolean startedFromHistory;
    public final String action;

    public StartupRunnable(LaunchActivity activity, boolean startedFromHistory, String action, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.startedFromHistory = startedFromHistory;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // A launch replayed from recents carries a stale push; only a fresh one counts.
                boolean fromPush = !this.startedFromHistory && this.action != null
                        && this.action.endsWith("ACTION_PUSH");
                Intent intent = ApiCompatKt.createPackageIntent("ACTION_LOGIN");
                // The login hands its extras on to the lobby, which sets up the app and opens a
                // pushed link only on this first load.
                intent.putExtra("isAppLoad", true);
                if (fromPush) {
                    // Extras are taken from the intent that launched this activity; a launch from
                    // history, or one without the push action, adds none.
                    FcmService.copyExtras(this.activity.getIntent(), intent);
                }
                // The login starts with isAppLoad set whether or not the launch came from a push.
                this.activity.startActivity(intent);
            }
        }
    }
}
