package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

/**
 * Binder interface of the friends service. Each call answers with the server's operation result,
 * or null when the request could not be made. The transaction codes (1 to 3 in the order below)
 * are the ones FriendsServiceStub and FriendsServiceProxy agree on.
 */
public interface FriendsService extends IInterface {

    /** 1: asks the server to make the user a friend. */
    IOperationResult newFriend(long userId) throws RemoteException;

    /** 2: takes the playing-friends bonus of the app's game. */
    IOperationResult consumePlayingFriendsBonus() throws RemoteException;

    /** 3: calls the user up; reason 1 invites to a pair game, 2 to a table. */
    IOperationResult makeFriends(int reason, long userId) throws RemoteException;
}
