/*
 * A Binder-side listener for one chat. The messaging service calls it from another process, and
 * onTransact unpacks each parcel into the ChatEventsListener methods. Those methods post to the
 * activity's UI thread, where they update the adapter or pass counts, times, the name and typing
 * state to the PlaybackEventListener. setService and setTable move the registration between
 * services, keyed by jid or tableName, and bindListView puts the adapter into whichever ListView
 * shows the chat.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One chat on screen: a conversation with a jid (the chats screen) or the chat of a game table
 * (jid null, keyed by tableName). It registers itself with the messaging service as the chat's
 * events listener, puts arriving messages into its adapter on the UI thread and reports the
 * chat's unread count, last read time, name and typing state to its PlaybackEventListener.
 */
public final class ChatController extends Binder implements ChatEventsListener {

    /**
     * The interface token must match the one the sending proxy writes, or enforceInterface in
     * onTransact throws.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.IChatEventsListener";

    public final Activity activity;
    /** The conversation's jid, or null for a table chat. */
    public final String jid;
    public final PlaybackEventListener listener;
    public final ChatMessageBinder adapter;

    /** Messaging service of a jid chat; set through setService. */
    public FriendshipService service;
    /** Messaging service of a table chat; set through setTable. */
    public FriendshipService table;
    /** Room name of the table chat; change it only while no table is set. */
    public String tableName;
    public ListView listView;
    /** True while the table chat is connected (a table service and a room name are set). */
    public boolean chatEnabled;

    /** A null adapter gets a plain chat message adapter of the activity. */
    public ChatController(Activity activity, String jid, PlaybackEventListener listener, ChatMessageBinder adapter) {
        this.activity = activity;
        this.jid = jid;
        this.listener = listener;
        this.adapter = adapter != null ? adapter : new ChatMessageViewHolder(activity, R.layout.chat_message);
        // Registers this object as the local implementation of DESCRIPTOR, so queryLocalInterface
        // in the same process returns it directly instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** Moves this chat's listener registration from the previous jid service to the new one. */
    public final void setService(FriendshipService newService) {
        FriendshipService old = this.service;
        // Passing the current service again, including null after null, does nothing, so repeated
        // calls neither add nor remove a registration.
        if (old == newService) {
            return;
        }
        this.service = newService;
        // The key here is jid, so for a table chat (jid null) moveRegistration touches neither
        // service.
        moveRegistration(old, newService, jid);
    }

    /** Moves the table chat's registration, under tableName, to the given service. */
    public final void setTable(FriendshipService newTable) {
        FriendshipService old = this.table;
        if (old == newTable) {
            return;
        }
        this.table = newTable;
        moveRegistration(old, newTable, tableName);
        // This is recomputed only when the table changes. For example, setTable(s) while tableName
        // is null registers nothing and leaves chatEnabled false.
        chatEnabled = newTable != null && tableName != null;
    }

    private void moveRegistration(FriendshipService from, FriendshipService to, String key) {
        // Without a key nothing was registered and nothing can be, so both services are left
        // alone.
        if (key == null) {
            return;
        }
        // A failing old service only loses a listener it can no longer call.
        if (from != null) {
            try {
                from.removeChatListener(key, this);
            } catch (RemoteException e) {
                Log.w("ChatController", "Can't unregister chat listener for " + key, e);
            }
        }
        if (to != null) {
            try {
                to.addChatListener(key, this);
            } catch (RemoteException e) {
                Log.w("ChatController", "Can't register chat listener for " + key, e);
            }
        }
    }

    /** Shows this chat in the list view; null detaches it from the one it was shown in. */
    public final void bindListView(ListView view) {
        ListView old = this.listView;
        // The old view is cleared only if it still shows this adapter, so a view already given to
        // another chat keeps that chat's adapter.
        if (old != null && old != view && old.getAdapter() == adapter) {
            old.setAdapter(null);
        }
        this.listView = view;
        if (view != null) {
            view.setAdapter(adapter);
        }
    }

    /**
     * Both setListView and attachList only delegate to bindListView.
     */
    public final void setListView(ListView view) {
        bindListView(view);
    }

    public final void attachList(ListView view) {
        bindListView(view);
    }

    private void runOnUiThread(Runnable r) {
        Activity a = this.activity;
        // With no activity the runnable is dropped, not queued, so events that arrive then are
        // lost. On the UI thread Activity.runOnUiThread runs the task at once; from a binder
        // thread it posts the task.
        if (a != null) {
            a.runOnUiThread(r);
        }
    }

    // ===== ChatEventsListener: calls arrive on binder threads and are moved to the UI thread.

    @Override
    public final void onUnreadCountChanged(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onIntEvent(ChatController.this, count);
            }
        });
    }

    @Override
    public final void onLastReadChanged(final long time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onLongEvent(ChatController.this, time);
            }
        });
    }

    @Override
    public final void onTypingChanged(final boolean typing) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onBooleanEvent(typing);
            }
        });
    }

    /** A message added to the chat shows at its end, so it never counts as unread here. */
    @Override
    public final boolean onMessageFiltered(IMessage message) {
        if (message != null) {
            // The true result goes back to the service at once, while the MessageDispatchRunnable
            // (kind 0) runs later on the UI thread.
            runOnUiThread(new MessageDispatchRunnable(this, message, 0));
        }
        return message != null;
    }

    /** A message left the chat's history: its row goes. */
    @Override
    public final void onMessageUpdated(final IMessage message) {
        if (message != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The search stops at the first row holding this very message object, compared
                    // with ==. Returning right after removeItem means the shifted indices are
                    // never read. Every row is cast to MessageItem.
                    for (int i = 0; i < adapter.itemCount(); i++) {
                        if (((MessageItem) adapter.getItem(i)).message == message) {
                            adapter.removeItem(adapter.getItem(i));
                            return;
                        }
                    }
                }
            });
        }
    }

    /**
     * Older messages are inserted one by one at the top, so the newest of the loaded page ends
     * up just above the messages already shown; the chat's name comes with the page.
     */
    @Override
    public final void onHistoryLoaded(List messages, int unreadCount, boolean more, final String name, long lastRead) {
        if (messages != null) {
            // The loop walks from the last element to the first and posts each message with kind
            // 1. Posts run in order, so for [a, b, c] the UI thread handles c, then b, then a.
            for (int i = messages.size() - 1; i >= 0; i--) {
                runOnUiThread(new MessageDispatchRunnable(this, (IMessage) messages.get(i), 1));
            }
        }
        // The name is posted after all the message posts, so the listener receives it once the
        // whole page has gone to the adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onStringEvent(ChatController.this, name);
            }
        });
        // These public callbacks post their own runnables, so the UI thread handles the messages,
        // the name, the unread count and then the last-read time, in that order.
        onUnreadCountChanged(unreadCount);
        onLastReadChanged(lastRead);
    }

    private static IMessage readMessage(Parcel data) {
        // A leading int marks presence: 0 means the sender wrote null and no message body follows.
        return data.readInt() != 0 ? IMessage.CREATOR.createFromParcel(data) : null;
    }

    /** Decodes the calls ChatEventsListenerProxy sends, by the same transaction codes. */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes, FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION, carry the
        // interface token. System codes such as the interface query skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case 1: {
                // A negative size stands for a null list, which onHistoryLoaded accepts and skips.
                int size = data.readInt();
                ArrayList messages = null;
                if (size >= 0) {
                    messages = new ArrayList(size);
                    for (int i = 0; i < size; i++) {
                        messages.add(readMessage(data));
                    }
                }
                // These reads must follow the proxy's write order exactly: list, unread count,
                // flag, name, then last-read time.
                int unread = data.readInt();
                boolean more = data.readInt() != 0;
                String name = data.readString();
                long lastRead = data.readLong();
                onHistoryLoaded(messages, unread, more, name, lastRead);
                // The reply holds only the no-exception marker; the event itself is handled later
                // on the UI thread.
                reply.writeNoException();
                return true;
            }
            case 2: {
                boolean result = onMessageFiltered(readMessage(data));
                reply.writeNoException();
                // The boolean result goes back as int 1 or 0, after the no-exception marker.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 3:
                onMessageUpdated(readMessage(data));
                reply.writeNoException();
                return true;
            case 4:
                onUnreadCountChanged(data.readInt());
                reply.writeNoException();
                return true;
            case 6:
                onTypingChanged(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 8:
                onLastReadChanged(data.readLong());
                reply.writeNoException();
                return true;
            // This is IBinder.INTERFACE_TRANSACTION: the reply carries the descriptor so the
            // caller can check which interface it reached.
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                // Codes 5 and 7, like any other code not handled above, go to Binder.onTransact,
                // which returns false for unknown user codes.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
