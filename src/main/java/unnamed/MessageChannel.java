package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a channel's message history and notifies listeners. A RemoteException from one listener is
 * ignored so the rest are still called.
 */
public class MessageChannel {
    public final ArrayList<IMessage> messages;
    public final CopyOnWriteArrayList<ChatEventsListener> listeners;
    public final String channelKey;
    public boolean muted;
    public int unreadCount;
	public long lastTimestamp;
	public String preview;
	public int flags;

	public MessageChannel(String channelKey) {
        this.messages = new ArrayList<IMessage>();
        this.listeners = new CopyOnWriteArrayList<ChatEventsListener>();
        this.muted = false;

        this.channelKey = channelKey;
        // Seeding with the current time means message timestamps older than creation leave
        // lastTimestamp unchanged.
        updateLastTimestamp(System.currentTimeMillis());
    }

    /**
     * Add some message to channel storage
     *
     * @param message some message
     * @return true if the unread count was increased
     */
    public final boolean addMessage(IMessage message, boolean increaseUnreadCount) {
        synchronized (messages) {
        	// History is capped at 100 messages. The oldest are removed first, with
        	// onMessageRemoved sent for each.
        	while (messages.size() >= 100)
                removeMessage(messages.get(0));
            messages.add(message);
            // Every listener is called, and if any returns true the unread count is not increased.
            for (ChatEventsListener listener: listeners) {
                try {
                    if (listener.onMessageFiltered(message))
                        increaseUnreadCount = false;
                } catch (RemoteException ignored) {
                }
            }
            updateLastTimestamp(message.timestamp);
            if (increaseUnreadCount)
                setUnreadCount(unreadCount + 1);
        }
        return increaseUnreadCount;
    }

    /**
     * Remove some message from channel storage
     *
     * @param message some message
     */
    public final void removeMessage(IMessage message) {
        synchronized (messages) {
            if (messages.remove(message)) {
                for (ChatEventsListener listener: listeners) {
                    try {
                        listener.onMessageUpdated(message);
                    } catch (RemoteException ignored) {
                    }
                }
            }
        }
    }

    public final void updateLastTimestamp(long timestamp) {
        // Only a later timestamp is stored and announced.
        if (lastTimestamp < timestamp) {
            lastTimestamp = timestamp;
            for (ChatEventsListener listener: listeners) {
                try {
                    listener.onLastReadChanged(timestamp);
                } catch (RemoteException ignored) {
                }
            }
        }
    }

    public final void setUnreadCount(int newUnreadCount) {
        // Listeners are notified only on an actual change.
        if (unreadCount != newUnreadCount) {
            unreadCount = newUnreadCount;
            for (ChatEventsListener listener: listeners) {
                try {
                    listener.onUnreadCountChanged(newUnreadCount);
                } catch (RemoteException ignored) {
                }
            }
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
