/*
 * Serves a LastUserAwardsRequest by sending one certificate query for its user and game kind
 * through service. A successful reply becomes an IAwardInfo, and that award, or null, is passed to
 * every handler queued in the request's items. load does the blocking work and returns the award;
 * deliverResult and notifyCompleted only pass a value out to the handlers.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.statistics.IAwardInfo;

import java.util.ArrayList;

/**
 * Loads a user's last award per LastUserAwardsRequest from the player statistics service and
 * hands it to every LastUserAwardsHandler waiting for that request.
 */
public final class LastUserAwardsLoader extends RequestLoader {
    /** The player statistics service the request goes through; AppService sets it. */
    public ResponseHandler service;

    @Override
    public final Object load(ListHolder holder) {
        LastUserAwardsRequest request = (LastUserAwardsRequest) holder;
        try {
            // The request message carries the user and the game kind only; it has no field for
            // maxCount, so the server decides how many awards come back.
            CertificateMessage query = new CertificateMessage(1);
            query.hasUserId = true;
            query.userId = request.userId;
            query.hasGameId = true;
            query.gameId = request.gameKindId;
            MultiPartMessage message = new MultiPartMessage();
            message.hasCertificate = true;
            message.certificate = query;
            CountersMessage response = this.service.sendRequest(message, CountersMessage.class);
            // No answer, a failed result or no award leaves the handlers with null.
            if (response == null || !response.hasFirst || response.first == null || !response.first.isOk()
                    || !response.hasSecond || response.second == null) {
                return null;
            }
            return new IAwardInfo(response.second);
        } catch (AuthException e) {
            // Only AuthException is caught, and the log keeps the game kind and the user. Any
            // other exception leaves load.
            Log.w("k46", "Can't request the last user awards: gameKindId=" + request.gameKindId
                    + " userId=" + request.userId);
            return null;
        }
    }

    @Override
    public final void deliverResult(ListHolder holder, Object result) {
        answer(holder, (IAwardInfo) result);
    }

    @Override
    public final void notifyCompleted(ListHolder holder) {
        // A null holder is ignored. Otherwise every handler is answered with null.
        if (holder != null) {
            answer(holder, null);
        }
    }

    private static void answer(ListHolder holder, IAwardInfo award) {
        ArrayList handlers = holder.items;
        // Each item is cast to LastUserAwardsHandler, so the list must hold only handlers. A
        // RemoteException from one handler is swallowed and the loop goes on; any other exception
        // ends the loop for the rest.
        for (int i = 0; i < handlers.size(); i++) {
            try {
                ((LastUserAwardsHandler) handlers.get(i)).setAward(award);
            } catch (RemoteException ignored) {
                // A handler in a process that died gets no answer; the others still do.
            }
        }
    }
}
