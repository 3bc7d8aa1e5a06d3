/*
 * Loads award info when type is 0 and a user profile for any other type, caches results in an
 * LruCache, and passes the result to every listener in the request's items list. load builds and
 * sends the request and returns the raw response. deliverResult turns that response into the
 * listener value, and notifyCompleted passes null to the same listeners. Before load runs,
 * consumer must hold a ResponseHandler for type 0 and provider an AccountProfileManager for the
 * other types.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.Iterator;

public final class CachedRequestLoader extends RequestLoader {

	public Object consumer;
	public Object provider;
	/**
	 * Keyed by award name for type 0 and by user id otherwise; it must be set before a successful
	 * result arrives.
	 */
	public LruCache cache;
	public final int type;

	public CachedRequestLoader(int type) {
		super();
		this.type = type;
	}

	@Override
	public void notifyCompleted(ListHolder data) {
		switch (type) {
			case 0:
				if (data != null) {
					Iterator iterator = data.items.iterator();
					while (iterator.hasNext()) {
						AwardInfoHandler listener = (AwardInfoHandler) iterator.next();
						// A RemoteException from one listener is dropped, so the remaining
						// listeners are still called.
						try {
							listener.setAwardInfo(null);
						} catch (RemoteException e) {
						}
					}
				}

				break;
			default:
				if (data != null) {
					Iterator iterator = data.items.iterator();
					while (iterator.hasNext()) {
						UserProfileCallback listener = (UserProfileCallback) iterator.next();
						try {
							listener.onUserProfileLoaded(null);
						} catch (RemoteException e) {
						}
					}
				}

				break;
		}

	}

	@Override
	public void deliverResult(ListHolder data, Object result) {
		switch (type) {
			case 0: {
				AwardInfoResponse awardCallback = (AwardInfoResponse) result;
				IAwardInfo awardInfo = null;
				// Only an OK result code in a present first part counts as success. Any other
				// response leaves awardInfo null, so nothing is cached and every listener receives
				// null.
				if (awardCallback.hasFirst && awardCallback.first != null && awardCallback.first.hasValue
						&& (AwardResultCode) awardCallback.first.value == AwardResultCode.OK) {
					awardInfo = new IAwardInfo(awardCallback.second);
					cache.put(((StatisticsKey) data).awardName, awardInfo);
				}
				Iterator iterator = data.items.iterator();
				while (iterator.hasNext()) {
					AwardInfoHandler listener = (AwardInfoHandler) iterator.next();
					try {
						listener.setAwardInfo(awardInfo);
					} catch (RemoteException e) {
					}
				}
				break;
			}
			default: {
				// Profiles are cached inside load, so this branch only forwards the value, which
				// is null when load failed.
				IUserProfile profile = (IUserProfile) result;
				Iterator obs = data.items.iterator();

				while (obs.hasNext()) {
					UserProfileCallback listener = (UserProfileCallback) obs.next();
					try {
						listener.onUserProfileLoaded(profile);
					} catch (RemoteException e) {
					}
				}
				break;
			}
		}
	}

	@Override
	public Object load(ListHolder req) {
		switch (type) {
			case 0: {
				StatisticsKey loadData = (StatisticsKey) req;
				AwardInfoResponse GetAwardResponse = null;

				try {
					FlagMessage2 query = new FlagMessage2(1);
					query.hasGameKindId = true;
					query.gameKindId = loadData.gameKindId;
					query.hasAwardName = true;
					query.awardName = loadData.awardName;
					ResponseHandler handler = (ResponseHandler) consumer;
					AwardInfoRequest request = new AwardInfoRequest();
					request.hasQuery = true;
					request.query = query;
					GetAwardResponse = handler.sendRequest(request, AwardInfoResponse.class);
				} catch (AuthException e) {
					Log.w("k46", new StringBuilder().append("Can't request the award info: gameKindId=").
							append(loadData.gameKindId)
							.append(" awardName=").append(loadData.awardName).toString());
				}

				return GetAwardResponse;
			}
			default: {
				ProfileKey loadData = (ProfileKey) req;
				AccountRestoreRequest request = new AccountRestoreRequest(2);
				request.hasInt64 = true;
				request.int64 = loadData.userId;
				IUserProfile result = null;
				try {
					AccountProfileManager profileManager = (AccountProfileManager) provider;
					UserProfileRequest wrapper = new UserProfileRequest();
					wrapper.hasQuery = true;
					wrapper.query = request;
					UserProfileResponse response =
							profileManager.sendRequest(wrapper, UserProfileResponse.class);
					// A missing response, or one without a profile, returns null and caches
					// nothing.
					if (response == null || !response.hasProfile) {
						return null;
					}
					result = new IUserProfile(response.profile);
					this.cache.put(loadData.userId, result);
				} catch (AuthException ex) {
					Log.w("k46", new StringBuilder().append("Can't request the user profile for user with id #").
							append(loadData.userId).toString());
				}
				return result;
			}
		}
	}
}
