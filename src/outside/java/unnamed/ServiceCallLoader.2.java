package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ServiceCallLoader extends BaseContextView {
	public final UserProfileService service;
	public final PlatformType source;
	public final String firstKey;
	public final String secondKey;
	public final String thirdKey;
	public final String fourthKey;

	public ServiceCallLoader(Activity activity, UserProfileService service, PlatformType source, String firstKey, String secondKey, String thirdKey, String fourthKey) {
		super(activity);
		this.service = service;
		this.source = source;
		this.firstKey = firstKey;
		this.secondKey = secondKey;
		this.thirdKey = thirdKey;
		this.fourthKey = fourthKey;
	}

	/**
	 * Returns null when the service is missing or the remote call fails with RemoteException, so
	 * callers must handle null.
	 */
	@Override
	public final Object loadInBackground() {
		try {
			if (this.service != null) {
				return this.service.sendPlatformRequest(AppUtils.convertPlatform(this.source), this.firstKey, this.secondKey, this.thirdKey, this.fourthKey);
			}
		} catch (RemoteException e) {
		}
		return null;
	}
}
