/*
 * Acts on the positive button of two settings dialogs and chooses the action by kind. Kind 0
 * restarts loader 0 with callbacks bound to the fragment, so the loader manager runs the account
 * deletion. Every other kind logs out through the hosting activity's app service, using the
 * application's async executor. It logs a warning instead when no service is held.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SettingsActivity;
import com.renlano.client.android.app.activities.SettingsDeleteAccountLoaderCallbacks;

/**
 * The confirming button of the settings dialogs: kind 0 deletes the account, kind 1 logs out.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final SettingsActivity.SettingsFragment fragment;
    public final int kind;

    public SettingsDialogListener(SettingsActivity.SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity.SettingsFragment fragment = this.fragment;
        // Only 0 is matched, so any kind other than 0 takes the logout branch, not just 1.
        switch (kind) {
            case 0:
                // The loader asks the service for the deletion; restarting lets the user ask again.
                fragment.getLoaderManager().restartLoader(0, null,
                        new SettingsDeleteAccountLoaderCallbacks(fragment));
                return;
            default: {
                Activity activity = fragment.getActivity();
                // The logout goes through the app service, which only service screens hold.
                if (!(activity instanceof BaseAppServiceActivity)) {
                    return;
                }
                BaseAppServiceActivity serviceActivity = (BaseAppServiceActivity) activity;
                // The application and the service are read from the same activity, so the async
                // logout runs on the executor of the app that owns the service.
                BaseApplication app = serviceActivity.application;
                IAppService service = serviceActivity.appService;
                // When the service is null, no logout request is sent; the warning is the only
                // effect.
                if (service != null) {
                    app.executeAsync(new LogoutAsync(25, service, app));
                } else {
                    Log.w("SettingsActivity", "can't log out from server, cuz app service is null");
                }
                return;
            }
        }
    }
}
