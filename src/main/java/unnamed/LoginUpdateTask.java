/*
 * Runs the connect, optional update offer and authorize sequence on a background thread, reporting
 * each stage through publishProgress. doInBackground reads its params in a fixed order: activity,
 * app service, connection service, application and a Boolean. It returns true only when
 * authorization succeeds. needsLogin and errorMessage stay on the instance for the subclass to
 * read once the task ends. showUpdateDialog posts the alert to the UI thread and then blocks the
 * calling thread until the alert builder is notified.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public abstract class LoginUpdateTask extends AsyncTask {
	public IConnectionService connectionService;
	public BaseApplication application;
	/**
	 * Set when the connection fails, when authorization fails, or when an exception occurs.
	 */
	public String errorMessage;
	public boolean needsLogin;

	/**
	 * When b is true, the update is shown as critical: it gets the critical title and message and
	 * no "later" button. A non-empty changelog wraps the base message together with the version
	 * and the changelog.
	 */
	public static void showUpdateDialog(final Activity activity, final IApplicationUpdateResponse applicationUpdateResponse, final boolean b) {
		final ApplicationUpdateResponseMessage updateInfo = applicationUpdateResponse.message;
		final boolean d = StringUtils.isEmpty(updateInfo.changelog);
		String string;
		int n;
		if (b) {
			string = activity.getString(R.string.update_application_dialog_critical_update_title);
			n = R.string.update_application_dialog_critical_message;
		} else {
			string = activity.getString(R.string.update_application_dialog_regular_update_title);
			n = R.string.update_application_dialog_regular_message;
		}
		String s = activity.getString(n);
		if (!d) {
			s = activity.getString(R.string.update_application_dialog_message_with_changelog, s, updateInfo.version, updateInfo.changelog);
		}
		final AlertBuilder alertBuilder = new AlertBuilder(activity, R.style.Theme_Dialog_Alert);
		alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
		alertBuilder.title = string;
		alertBuilder.message = s;
		alertBuilder.cancelable = false;
		// The alert layout has no divider line, so there is none to hide here.
		alertBuilder.setPositiveButton(R.string.btn_update, new DialogButtonClickListener(activity, 7));
		if (!b) {
			alertBuilder.setNegativeButton(R.string.btn_update_later, new DismissOnClickListener(1));
		}
		// The wait blocks the caller until some code notifies the alert builder's monitor. An
		// interrupt ends the wait without an error.
		activity.runOnUiThread(new DispatchTask(alertBuilder, 21));
		synchronized (alertBuilder) {
			try {
				alertBuilder.wait();
			} catch (InterruptedException ex) {
			}
		}
	}

	public final Object doInBackground(final Object... params) {
		final Activity activity = (Activity) params[0];
		final IAppService appService = (IAppService) params[1];
		this.connectionService = (IConnectionService) params[2];
		final BaseApplication application = (BaseApplication) params[3];
		this.application = application;
		((Boolean) params[4]).booleanValue();
		this.needsLogin = false;
		boolean loggedIn = false;
		try {
			// Progress values are 0 before connecting, 1 after connecting, 2 before authorizing, 3
			// on success and 4 on failure.
			publishProgress(new Integer[]{0});
			final IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(this.application);
			// A failed connect returns before the update check, and needsLogin stays false.
			if (!this.connectionService.connect(configuration)) {
				this.errorMessage = application.getString(R.string.loginprogress_err_create_connection);
				return Boolean.FALSE;
			}
			publishProgress(new Integer[]{1});
			// The update check runs only when both an activity and an app service were passed in.
			// A RemoteException is ignored, so login continues.
			if (activity != null && appService != null) {
				final IApplicationUpdateService updateService = appService.getApplicationUpdateService();
				if (updateService != null) {
					try {
						final IApplicationUpdateResponse response = updateService.getApplicationUpdateResponse();
						if (response != null) {
							final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
							final ApplicationUpdateResponseMessage updateInfo = response.message;
							final ApplicationUpdateType updateType = updateInfo.updateType;
							if (updateType == ApplicationUpdateType.APPLICATION_UPDATE_REGULAR) {
								final String lastVersion = preferences.getString("applicationUpdateVersion", null);
								final String version = updateInfo.version;
								final long now = System.currentTimeMillis();
								// With no stored timestamp the default is 0, so elapsed equals the
								// current time and the 12-hour test passes.
								final long elapsed = now - preferences.getLong("APPLICATION_LAST_UPDATE_TRY_TIMESTAMP", 0L);
								// a regular update is offered again for a new version or after 12 hours
								if (!AppUtils.objectsEqual(lastVersion, version) || elapsed >= 43200000L) {
									// The version and time are stored before the dialog is shown.
									// A later run with the same version inside 12 hours then skips
									// the offer.
									preferences.edit().putString("applicationUpdateVersion", version)
											.putLong("APPLICATION_LAST_UPDATE_TRY_TIMESTAMP", now).commit();
									showUpdateDialog(activity, response, false);
								}
							} else if (updateType == ApplicationUpdateType.APPLICATION_UPDATE_CRITICAL) {
								// A critical update has no throttle and is offered on every run.
								showUpdateDialog(activity, response, true);
							}
						}
					} catch (RemoteException ex) {
					}
				}
			}
			publishProgress(new Integer[]{2});
			boolean authorized = false;
			try {
				// An exception from authorize counts as not authorized.
				authorized = this.connectionService.authorize();
			} catch (Exception ex) {
			}
			this.needsLogin = !authorized;
			if (authorized) {
				if (appService != null && this.application != null) {
					appService.getAccountService().setClientInfo(this.application.getClientInfo().getValue());
				}
				publishProgress(new Integer[]{3});
			} else {
				publishProgress(new Integer[]{4});
				// The connection's last error takes precedence; the generic failure text is used
				// only when that error is null.
				if ((this.errorMessage = this.connectionService.getLastError()) == null) {
					this.errorMessage = application.getString(R.string.loginprogress_auth_failed);
				}
			}
			loggedIn = authorized;
		} catch (Exception ex) {
			this.errorMessage = application.getString(R.string.loginprogress_err_during_connection);
			Log.e("mf4", "Exception during connection", ex);
		}
		return loggedIn;
	}
}
