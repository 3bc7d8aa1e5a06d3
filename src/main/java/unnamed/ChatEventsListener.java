package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

/**
 * Binder interface "com.renlano.client.android.services.messaging.IChatEventsListener": the events
 * of one chat, sent by the messaging service to the screens showing it. ChatEventsListenerProxy
 * sends them; the comment on each method gives its transaction code.
 */
public interface ChatEventsListener extends IInterface {
    /**
     * 1: the chat's history when the listener is added: the messages, the unread count, whether
     * the history is complete, the chat's name and the time it was last read.
     */
    void onHistoryLoaded(List messages, int unreadCount, boolean complete, String name, long lastRead) throws RemoteException;

    /**
     * 2: a message was added to the chat. Returning true means the listener shows it, so it does
     * not count as unread.
     */
    boolean onMessageFiltered(IMessage message) throws RemoteException;

    /** 3: a message left the chat's history (the oldest one, once the history is full). */
    void onMessageUpdated(IMessage message) throws RemoteException;

    /** 4: the chat's unread count changed. */
    void onUnreadCountChanged(int count) throws RemoteException;

    /** 6: the other side started or stopped typing. */
    void onTypingChanged(boolean typing) throws RemoteException;

    /** 8: the time of the chat's latest message moved forward. */
    void onLastReadChanged(long time) throws RemoteException;
}
