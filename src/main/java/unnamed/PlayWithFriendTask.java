/*
 * Background loader that asks the game module to create a private table for gameKind with the
 * given parameters and invitedUserId. The module is looked up inside loadInBackground rather than
 * in the constructor, so each load uses the service's current game module.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

/**
 * Creates, in the background, a private table of the game kind with the chosen parameters and
 * invites the friend to it. The result is the service's operation result, or null when the
 * service is missing or the call failed.
 */
public final class PlayWithFriendTask extends AsyncLoader {
    public final IAppService appService;
    public final int gameKind;
    public final List parameters;
    public final long invitedUserId;

    public PlayWithFriendTask(Context context, IAppService appService, int gameKind, List parameters, long invitedUserId) {
        super(context);
        this.appService = appService;
        this.gameKind = gameKind;
        this.parameters = parameters;
        this.invitedUserId = invitedUserId;
    }

    @Override
    public final Object loadInBackground() {
        // A missing service gives null without any remote call.
        if (appService == null) {
            return null;
        }
        try {
            GameModule gameModule = appService.getGameService();
            // A service that has no game module also yields null.
            if (gameModule == null) {
                return null;
            }
            // The game module's private-table call: game kind, parameters, invited user.
            return gameModule.createPrivateTable(gameKind, parameters, invitedUserId);
        } catch (RemoteException e) {
            // Both getGameService and createPrivateTable can throw RemoteException; either is
            // logged with the invited user id and returns null.
            Log.w("PlayWithFriendTask", "Can't create a table to play with user " + invitedUserId, e);
            return null;
        }
    }
}
