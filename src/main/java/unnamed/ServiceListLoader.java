/*
 * Loader that fetches one list from the game service in the background, chosen by mode and keyed
 * by requestKey: table event filters (mode 0), pair-game parameters (mode 1) or random online
 * players (mode 2). A RemoteException yields null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.DurakPairGamePickFriendToInviteActivity;

public final class ServiceListLoader extends AsyncLoader {

	public int requestKey;
	public GameModule service;
	public final int mode;

	/**
	 * Passing a pair-game invite activity selects this more specific overload and so mode 1; a
	 * failed service lookup is swallowed and leaves service null.
	 */
	public ServiceListLoader(DurakPairGamePickFriendToInviteActivity activity, IAppService appService, int requestKey) {
		super(activity);
		this.mode = 1;
		this.requestKey = requestKey;
		try {
			this.service = appService.getGameService();
		} catch (Exception e) {
		}
	}

	public ServiceListLoader(Activity activity, IAppService appService, int requestKey) {
		super(activity);
		this.mode = 2;
		this.requestKey = requestKey;
		try {
			this.service = appService.getGameService();
		} catch (RemoteException e) {
		}
	}

	public ServiceListLoader(Context context) {
		super(context);
		// Only mode is set here; service and requestKey keep their default values.
		this.mode = 0;
	}

	@Override
	public Object loadInBackground() {
		switch (this.mode) {
			case 0:
				try {
					return service.getTableEventsFilters(requestKey);
				} catch (RemoteException e) {
					return null;
				}
			case 1:
				if (service != null) {
					try {
						return service.getPairGameParameters(requestKey);
					} catch (RemoteException e) {
					}
				}
				return null;
			default:
				try {
					return service.getRandomOnlinePlayers(requestKey);
				} catch (RemoteException e) {
					return null;
				}
		}
	}
}
