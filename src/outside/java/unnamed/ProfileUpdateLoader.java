package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IOperationResult;

public final class ProfileUpdateLoader extends BaseContextView {
	public String userName;
	public boolean writeRequested;
	public boolean avatarRequested;
	public AppService2 profileService;

	@Override
    public final Object loadInBackground() {
		boolean writeRequested = this.writeRequested;
		Context context = getContext();
		SettingsRecord settingsRecord = new SettingsRecord();
		try {
			UserProfileService service = this.profileService.getUserProfileService();
			if (service != null) {
				IOperationResult iOperationResult = null;
				// The remote call is made only when both a write and the avatar were requested.
				if (writeRequested && this.avatarRequested) {
					try {
						ProtoParcelable parcelable = service.l3(this.userName, false);
						if (parcelable != null) {
							iOperationResult = new IOperationResult(((PayloadMessage3) parcelable.message).message);
							if (AccountProfileManager.isOkResult(iOperationResult)) {
								MessageMicro messageMicro = parcelable.message;
								if (((PayloadMessage3) messageMicro).hasText) {
									settingsRecord.value = ((PayloadMessage3) messageMicro).text;
								}
							}
						}
						// These flags are set even when no result came back, as long as no
						// RemoteException was thrown.
						settingsRecord.isVisible = true;
						settingsRecord.isRequired = true;
					} catch (RemoteException unused) {
					}
				}
				// Without a write request, reaching a service counts as success. With one, a null
				// result leaves the record for the generic error below.
				if (!writeRequested || iOperationResult != null) {
					if (writeRequested && !AccountProfileManager.isOkResult(iOperationResult)) {
						settingsRecord.name = context.getString(R.string.user_profile_update_err, ((ClientInfo2) iOperationResult.b).d);
					} else {
						settingsRecord.isEnabled = true;
					}
				}
			}
		} catch (RemoteException unused2) {
		}
		if (!settingsRecord.isEnabled && settingsRecord.name == null) {
			settingsRecord.name = context.getString(R.string.user_profile_update_err, "");
		}
		return settingsRecord;
	}

	public ProfileUpdateLoader(Context context) {
		super(context);
	}
}
