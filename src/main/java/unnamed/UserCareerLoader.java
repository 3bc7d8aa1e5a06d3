/*
 * Fetches a user's career for one key and passes the outcome to every callback queued on that key.
 * performRequest builds a request from the key's user id and the first career type in the
 * manager's settings, then sends it. On an OK header it wraps the reply and caches it by user id.
 * When the reply is for the account's own user, it also copies level, experience and rating into
 * the account. notifyResult passes the response to each callback and notifyFailure passes null. A
 * RemoteException from one callback does not stop the others.
 */
package unnamed;

import android.os.RemoteException;
import android.util.LruCache;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import java.util.ArrayList;

public final class UserCareerLoader extends RequestDispatcher {
    public final UserCareerKey loadKey = new UserCareerKey();
    public final int careerType;
    public final UserCareerManager service;
    /**
     * Holds up to 100 responses keyed by user id; a newer reply for the same user replaces the
     * older entry.
     */
    public final LruCache responseCache;

    public UserCareerLoader(UserCareerManager userCareerManager) {
        this.service = userCareerManager;
        // Every request uses only the first configured career type; an empty array would throw
        // here.
        this.careerType = userCareerManager.getSettings().getCareerTypes()[0];
        this.responseCache = new LruCache<>(100);
    }

    @Override
    public final void notifyFailure(ListHolder j) {
        // A null holder means no callbacks wait, so there is nothing to notify.
        if (j == null) {
            return;
        }
        ArrayList callbacks = j.items;
        int size = callbacks.size();
        int i = 0;
        // The size is read once before the loop, so callbacks added during the loop are not
        // reached.
        while (i < size) {
            Object o = callbacks.get(i);
            i++;
            UserCareerCallback callback = (UserCareerCallback) o;
            // A RemoteException from one callback is swallowed, so the rest are still told.
            try {
                callback.onUserCareer(null);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final Object performRequest(ListHolder j) {
        UserCareerManager requestBus = this.service;
        UserCareerKey userCareerKey = (UserCareerKey) j;
        IUserCareerResponse iUserCareerResponse = null;
        try {
            if (false) {
                throw (AuthException) null;
            }
            CertificateMessage params = new CertificateMessage(5);
            long userId = userCareerKey.userId;
            params.hasUserId = true;
            params.userId = userId;
            int careerType = this.careerType;
            params.hasGameId = true;
            params.gameId = careerType;
            requestBus.getClass();
            UserCareerRequest request = new UserCareerRequest();
            request.hasParams = true;
            request.params = params;
            UserCareerInfo userCareerInfo = requestBus.sendRequest(request, UserCareerInfo.class);
            // Only a non-null reply with an OK header counts; any other code falls through, and
            // the method returns null.
            if (userCareerInfo != null && (TournamentResultCode) userCareerInfo.header.value == TournamentResultCode.OK) {
                iUserCareerResponse = new IUserCareerResponse(userCareerInfo);
                // The cache key is the request key's user id, not the userId field of the reply.
                this.responseCache.put(userCareerKey.userId, iUserCareerResponse);
                // the user's own career also updates the account data
                if (userCareerInfo.userId == requestBus.getAccount().userId) {
                    requestBus.getAccount().setCareerInfo(userCareerInfo.level, userCareerInfo.experience, userCareerInfo.rating);
                    return iUserCareerResponse;
                }
                return iUserCareerResponse;
            }
        } catch (AuthException e) {
        }
        // Reached with a null response after a non-OK reply or an AuthException.
        return iUserCareerResponse;
    }

    @Override
    public final void notifyResult(ListHolder j, Object o) {
        IUserCareerResponse iUserCareerResponse = (IUserCareerResponse) o;
        // The same response object goes to every callback.
        ArrayList callbacks = j.items;
        int size = callbacks.size();
        int i = 0;
        while (i < size) {
            Object item = callbacks.get(i);
            i++;
            UserCareerCallback callback = (UserCareerCallback) item;
            try {
                callback.onUserCareer(iUserCareerResponse);
            } catch (RemoteException e) {
            }
        }
    }
}
