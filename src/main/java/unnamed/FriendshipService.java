package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Every method except setRosterName declares RemoteException, which signals a
 * failed cross-process call.
 */
public interface FriendshipService extends IInterface {

    boolean isContactAllowed(long userId) throws RemoteException;

    void storeMessage(String to, String message, String from) throws RemoteException;

    /**
     * addChatListener and removeChatListener take the same chat jid and listener pair.
     */
    void addChatListener(String jid, ChatEventsListener listener) throws RemoteException;

    void removeChatListener(String jid, ChatEventsListener listener) throws RemoteException;

    /**
     * addRosterListener/removeRosterListener and addChatListListener/removeChatListListener form
     * two more add and remove pairs.
     */
    void addRosterListener(IMessagingSession listener) throws RemoteException;

    void removeRosterListener(IMessagingSession listener) throws RemoteException;

    String getJidById(long userId) throws RemoteException;

    void sendMessage(String to, String message) throws RemoteException;

    void deleteChatHistory(String to) throws RemoteException;

    void touchChat(String to) throws RemoteException;

    void clearUnread(String jid) throws RemoteException;

    boolean updateIgnoreList(long profileId, String profileName) throws RemoteException;

    String getCommonValue(String key) throws RemoteException;

    void removeRosterEntry(long userId) throws RemoteException;

    String createChatSession(long userId) throws RemoteException;

    void setRosterName(long userId, String name);

    void addChatListListener(IChatListListener listener) throws RemoteException;

    void removeChatListListener(IChatListListener listener) throws RemoteException;
}
