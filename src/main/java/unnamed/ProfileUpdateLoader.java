/*
 * Runs in the background to change the user's nickname through the user-profile service and
 * reports the outcome in a SettingsRecord. On success isEnabled is set; otherwise name holds a
 * formatted error text. When a nick change is requested and the call returns, isVisible and
 * isRequired are set. Any text in a successful response is kept in value.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IOperationResult;

public final class ProfileUpdateLoader extends BaseContextView {
	public String nick;
	// Something of the profile is to be sent; changeNick: the nick is among it.
	public boolean updateProfile;
	public boolean changeNick;
	public IAppService service;

	@Override
    public final Object loadInBackground() {
		boolean writeRequested = this.updateProfile;
		Context context = getContext();
		SettingsRecord settingsRecord = new SettingsRecord();
		try {
			// A RemoteException from this lookup skips straight to the fallback error below.
			UserProfileService service = this.service.getUserProfileService();
			if (service != null) {
				IOperationResult iOperationResult = null;
				// The remote call is made only when an update with a new nick was requested.
				if (writeRequested && this.changeNick) {
					try {
						ProtoParcelable parcelable = service.changeNickname(this.nick, false);
						if (parcelable != null) {
							iOperationResult = new IOperationResult(((ChangeNickResponse) parcelable.message).message);
							if (AccountProfileManager.isResultOk(iOperationResult)) {
								MessageMicro messageMicro = parcelable.message;
								if (((ChangeNickResponse) messageMicro).hasText) {
									settingsRecord.value = ((ChangeNickResponse) messageMicro).text;
								}
							}
						}
						settingsRecord.isVisible = true;
						settingsRecord.isRequired = true;
					} catch (RemoteException unused) {
					}
				}
				// With no update requested and a service present, isEnabled is set. An update
				// whose result is not OK puts the result's message into the error. An update
				// without a nick change leaves the result null, so nothing is set here.
				if (!writeRequested || iOperationResult != null) {
					if (writeRequested && !AccountProfileManager.isResultOk(iOperationResult)) {
						settingsRecord.name = context.getString(R.string.user_profile_update_err, iOperationResult.message.message);
					} else {
						settingsRecord.isEnabled = true;
					}
				}
			}
		} catch (RemoteException unused2) {
		}
		// Paths that neither succeeded nor set an error end here with an empty detail. Examples
		// are a null service, a null parcelable or a RemoteException.
		if (!settingsRecord.isEnabled && settingsRecord.name == null) {
			settingsRecord.name = context.getString(R.string.user_profile_update_err, "");
		}
		return settingsRecord;
	}

	public ProfileUpdateLoader(Context context) {
		super(context);
	}
}
