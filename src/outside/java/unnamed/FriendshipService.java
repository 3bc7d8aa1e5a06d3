package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Every method except setSessionName declares RemoteException, which signals a
 * failed cross-process call.
 */
public interface FriendshipService extends IInterface {

    boolean isReady(long parameter) throws RemoteException;

    void putEntry(String event, String jsonData, String callbackId) throws RemoteException;

    /**
     * registerCallback and unregisterCallback take the same callbackId and listener pair.
     */
    void registerCallback(String callbackId, ChatEventsListener callback) throws RemoteException;

    void unregisterCallback(String callbackId, ChatEventsListener callback) throws RemoteException;

    /**
     * addObserver/removeObserver and registerListener/unregisterListener form two more add and
     * remove pairs.
     */
    void addObserver(IMessagingSession observer) throws RemoteException;

    void removeObserver(IMessagingSession observer) throws RemoteException;

    String getStringForId(long id) throws RemoteException;

    void setValue(String key, String value) throws RemoteException;

    void clearValue(String key) throws RemoteException;

    void deleteKey(String callbackId) throws RemoteException;

    void deleteEntry(String jsonData) throws RemoteException;

    boolean containsEntry(long id, String data) throws RemoteException;

    String getValue(String key) throws RemoteException;

    void releaseSession(long id) throws RemoteException;

    String getSessionName(long id) throws RemoteException;

    void setSessionName(long id, String newName);

    void registerListener(IChatListListener parameter) throws RemoteException;

    void unregisterListener(IChatListListener parameter) throws RemoteException;
}
