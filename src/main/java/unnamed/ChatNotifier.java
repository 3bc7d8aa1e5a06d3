/*
 * A Binder callback for the chat-list interface that keeps a map from chat name to latest message
 * and sets a button's notification mark from it. Service callbacks arrive on binder threads, and
 * runOnOwnerThread moves every change of entries onto thread through handler. setChatService moves
 * the registration from one service to another.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.views.ChatNotificationButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Chat-list listener of a ChatNotificationButton: it registers with the messaging service, keeps
 * the last message of every chat that got one since the chat list was last seen (entries, keyed by
 * chat name), and shows the button's "!" while there is any. Service callbacks come on binder
 * threads and are moved to the thread that created the notifier.
 */
public final class ChatNotifier extends Binder implements IChatListListener {
    public HashMap<String, String> entries;
    public Thread thread;
    public Handler handler;
    public ChatNotificationButton view;
    public FriendshipService chatService;

    public ChatNotifier() {
        // Registers the descriptor so queryLocalInterface in the same process returns this object.
        attachInterface(this, "com.renlano.client.android.services.messaging.IChatListListener");
    }

    /** Moves from the old service to the new one; null unregisters and clears the mark. */
    public void setChatService(FriendshipService service) {
        // Setting the same service again does nothing.
        if (chatService == service) {
            return;
        }
        if (chatService != null) {
            try {
                chatService.removeChatListListener(this);
            } catch (RemoteException e) {
                // The old service is gone; nothing to undo.
            }
        }
        chatService = service;
        if (service == null) {
            // Clearing goes through the owner thread like every other change to entries.
            runOnOwnerThread(() -> {
                entries.clear();
                update();
            });
            return;
        }
        try {
            // If registration fails, chatService still holds the new service, so a later call with
            // that same service returns early and does not try again.
            service.addChatListListener(this);
        } catch (RemoteException e) {
            Log.w("ChatNotifier", "Can't register the chat list listener", e);
        }
    }

    private void runOnOwnerThread(Runnable runnable) {
        // On the owner thread the change runs inline and at once; from any other thread it is
        // posted and runs later, in queue order.
        if (Thread.currentThread() == thread) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void update() {
        if (view != null) {
            // The mark is on exactly while at least one chat has an entry.
            view.setHasNotification(!entries.isEmpty());
        }
    }

    @Override
    public void onMessageReceived(String name, String message) {
        runOnOwnerThread(() -> {
            entries.put(name, message);
            update();
        });
    }

    @Override
    public void onErrorReceived(String error) {
        // Errors are only logged; entries and the mark stay as they are.
        Log.w("ChatNotifier", "Chat error: " + error);
    }

    /** Chats that are no longer listed drop their mark. */
    @Override
    public void onListsUpdated(ArrayList onlineUsers, ArrayList groupChats) {
        runOnOwnerThread(() -> {
            // A name stays only if onlineUsers or groupChats contains it, and a null list counts
            // as empty. For example, entries {a, b} with onlineUsers [a] and groupChats null
            // leaves {a}.
            entries.keySet().removeIf(name -> (onlineUsers == null || !onlineUsers.contains(name))
                    && (groupChats == null || !groupChats.contains(name)));
            update();
        });
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
