package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

/**
 * Asks the server, in the background, to restore an account that was set to be deleted, using
 * the restore token the server gave with the inactive notice. When the server restores it, the
 * user is taken to the login screen to sign in to the restored account; without an answer, or
 * with a refusal, the user is told the operation failed and may try again.
 */
public final class AccountInactiveRestoreAccountIfLoaderCallbacks implements LoaderManager.LoaderCallbacks<Object> {
    public final BaseAppServiceActivity activity;
    public final long userId;
    public final String accountRestoreToken;

    public AccountInactiveRestoreAccountIfLoaderCallbacks(BaseAppServiceActivity activity, long userId,
            String accountRestoreToken) {
        this.activity = activity;
        this.userId = userId;
        this.accountRestoreToken = accountRestoreToken;
    }

    @Override
    public final Loader<Object> onCreateLoader(int id, Bundle args) {
        final IAppService appService = activity.appService;
        return new AsyncLoader(activity) {
            @Override
            public Object loadInBackground() {
                if (appService == null) {
                    return null;
                }
                try {
                    UserProfileService profileService = appService.getUserProfileService();
                    return profileService != null ? profileService.restoreUserAccount(userId, accountRestoreToken) : null;
                } catch (RemoteException e) {
                    Log.w("AccountInactive", "Can't restore account " + userId, e);
                    return null;
                }
            }
        };
    }

    @Override
    public final void onLoadFinished(Loader<Object> loader, Object response) {
        activity.getLoaderManager().destroyLoader(loader.getId());
        // Only a restore the server answers OK leads to the login; a refused token is a failure.
        if (response != null && AccountProfileManager.isOk(
                ((AccountRestoreResponse) ((ProtoParcelable<?>) response).message).result)) {
            AppUtils.startLogin(activity);
        } else {
            AppUtils.makeStyledToast(activity, activity.getText(R.string.operation_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onLoaderReset(Loader<Object> loader) {
    }
}
