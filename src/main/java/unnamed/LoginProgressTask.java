/*
 * Drives the login progress screen from a background login task: progress values become status
 * text, cancelling stops the app service, and the final Boolean decides between starting the
 * service and finishing, showing an error screen, or restarting login. On failure the error code
 * comes from connectionService and the text from errorMessage, both inherited from
 * LoginUpdateTask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.LoginProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class LoginProgressTask extends LoginUpdateTask {
	public final LoginProgressActivity activity;

	public LoginProgressTask(LoginProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancelled() {
		// Cancelling stops the same AppService that a successful login starts.
		Context applicationContext = activity.getApplicationContext();
		applicationContext.stopService(AppService.createServiceIntent(activity.getApplicationContext()));
	}

	@Override
	public final void onProgressUpdate(Object[] values) {
		Integer[] progress = (Integer[]) values;
		String str;
		LoginProgressActivity activity = this.activity;
		// Step 0 shows the connecting string; any other step indexes loginprogress_states, so step
		// 2 shows its third entry and a step past the array's end throws.
		if (progress[0] == 0) {
			str = "" + activity.getResources().getString(R.string.loginprogress_connecting);
		} else {
			str = activity.getResources().getStringArray(R.array.loginprogress_states)[progress[0].intValue()];
		}
		activity.statusText.setText(str);
	}

	@Override
	public final void onPostExecute(Object o) {
		Boolean result = (Boolean) o;
		Intent intent;
		Context applicationContext;
		LoginProgressActivity activity = this.activity;

		if (result != null && result) {
			intent = AppService.createServiceIntent(activity.getApplicationContext());
			// Below O and above TIRAMISU it uses startService; from O through TIRAMISU it uses
			// startForegroundService.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
				applicationContext = activity.getApplicationContext();
				applicationContext.startService(intent);
			}
			else {
				applicationContext = activity.getApplicationContext();
				applicationContext.startForegroundService(intent);
			}
			// Tells the caller the login succeeded.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			return;
		}

		if (result != null && !result) {
			int i;
			// A missing service or a RemoteException both count as code 0.
			if (connectionService != null) {
				try {
					i = connectionService.getErrorCode();
				} catch (RemoteException unused) {
					i = 0;
				}
			} else {
				i = 0;
			}

			// Code 11 shows the kick dialog as a ban, 10 grants the auth strategy and 19 does
			// nothing; in these three cases the activity stays open.
			if (i == 11) {
				intent = IntentUtils.actionIntent("ACTION_SHOW_KICK_DIALOG");
				intent.putExtra("kickCauseType", LogoutReason.USER_BAN);
				intent.putExtra("kickCauseMessage", this.errorMessage);
				activity.startActivity(intent);
			} else if (i == 10) {
				IConnectionConfiguration.getInstance(activity.application).grantAuthStrategy();
			} else if (i == 19) {
				return;
			} else {
				// Any other positive code except 1 ends the activity as cancelled, passing
				// errorMessage back under the key message.
				if ((i != 1) && (i != 0) && (i >= 0)) {
					Intent intent2 = new Intent();
					intent2.putExtra("message", this.errorMessage);
					activity.setResult(Activity.RESULT_CANCELED, intent2);
					activity.finish();
					return;
				}

				// Code 0 shows the kick dialog with only the message; code 1 or a negative code
				// disconnects from the server when the app service exists and then starts login
				// again.
				if (i == 0) {
					intent = IntentUtils.actionIntent("ACTION_SHOW_KICK_DIALOG");
					intent.putExtra("kickCauseMessage", this.errorMessage);
					activity.startActivity(intent);
				} else {
					IAppService appService2 = activity.appService;
					if (appService2 != null) {
						activity.runOnApplicationThread(new DisconnectTask(appService2, 0));
					} else {
						Log.w("LoginProgressActivity", "can't log out from server because app service is null");
					}
					AppUtils.startLogin(activity);
				}
			}
		} else {
			// A null result also cancels and finishes.
			activity.setResult(Activity.RESULT_CANCELED);
			activity.finish();
		}
	}
}
