/*
 * Binder callback interface for incoming chat messages, error texts and refreshed lists of online
 * users and group chats; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IChatListListener extends IInterface {
    void onMessageReceived(String name, String message) throws RemoteException;

    void onErrorReceived(String error) throws RemoteException;

    void onListsUpdated(ArrayList onlineUsers, ArrayList groupChats) throws RemoteException;
}
