/*
 * Keeps a horizontal strip of chat contacts and a list view showing the selected chat, in step
 * with a bound messaging service. attachToService registers the fragment as a chat-list listener
 * and moves the adapter's roster listener to that service. detachFromService saves the selected
 * chat's jid under "lastSelectedChat", unregisters, and drops every chat controller. addChat
 * stores controllers in chatsByKey under the normalized, lower-cased jid. Per-chat events update
 * the matching adapter item through the shared lookupItem probe; message and list callbacks are
 * handed to the UI thread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ChatsActivity;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChatListFragment extends AppServiceClient implements InfocenterCallbacks, PlaybackEventListener, IChatListListener {
    /** The binder the messaging service sees this chat list listener through. */
    private final Binder binder = new Binder();
    public ChatsActivity activity;
    public HListView horizontalListView;
    public IAppService serviceConnection;
    public FriendshipService service;
    public ContactListAdapter adapter;
    public TypedMessageHandler handler;
    /**
     * One JidUser reused as a search probe: each event handler overwrites its jid before
     * indexOfItem, so no item is allocated per event.
     */
    public JidUser lookupItem;
    /**
     * Keys are built as StreamUtils.normalize(jid).toLowerCase(), both in addChat and in
     * selectChatAt; any other lookup must build the key the same way or it misses.
     */
    public HashMap<String, ChatController> chatsByKey;
    public ListView listView;
    /**
     * Key of a chat to reselect when addChat creates a controller with the same key; cleared when
     * the selection goes to null.
     */
    public String selectedChatKey;
    public ChatController selectedChat;

    /**
     * Unbinds the previous controller before binding the new one, so only one controller drives
     * listView at a time. Selecting the already selected chat returns at once. With null, the list
     * adapter is removed and selectedChatKey is cleared, so a later addChat won't reselect it.
     */
    public final void selectChat(ChatController chat) {
        ListView listView = this.listView;
        ChatController selectedChat = this.selectedChat;
        if (selectedChat == chat) {
            return;
        }
        if (selectedChat != null) {
            selectedChat.bindListView(null);
        }
        this.selectedChat = chat;
        if (chat != null) {
            chat.bindListView(listView);
        } else {
            listView.setAdapter(null);
            ChatListFragment.this.selectedChatKey = null;
        }
    }

    /**
     * Selects the chat shown at position in the chat strip, or none for -1 or a position past the
     * end; the strip scrolls to it.
     */
    public final void selectChatAt(int position) {
        ContactListAdapter adapter = this.adapter;
        // Example: with 3 items, positions -1 and 3 both give null, which deselects without moving
        // the strip.
        JidUser user = position >= 0 && position < adapter.items.size() ? (JidUser) adapter.items.get(position) : null;
        // A user with no controller in chatsByKey also yields null and clears the selection.
        selectChat(user == null ? null : this.chatsByKey.get(StreamUtils.normalize(user.jid).toLowerCase()));
        if (user != null) {
            this.horizontalListView.setSelection(position);
        }
    }

    /**
     * Saves the selected chat's jid, or null when nothing is selected, before anything is
     * unregistered, since the controllers are dropped below.
     */
    @Override
    public void detachFromService() {
        FriendshipService friendshipService;
        HashMap<String, ChatController> map = this.chatsByKey;
        ChatController chatController = this.selectedChat;
        String string = chatController != null ? chatController.jid : null;
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("lastSelectedChat", string).commit();
        // Only when a service was attached: the listener is removed, each controller loses its
        // service, then the map is emptied. A RemoteException is ignored so that detaching always
        // completes.
        if (this.serviceConnection != null) {
            try {
                this.service.removeChatListListener(this);
            }
            catch (RemoteException remoteException) {}
            for (ChatController chatController2 : map.values()) {
                chatController2.setService(null);
            }
            map.clear();
        }
        this.serviceConnection = null;
        this.service = null;
        // Undoes the adapter side: clears the image service, removes the roster listener from the
        // contact service and forgets that service.
        ContactListAdapter contactListAdapter = this.adapter;
        contactListAdapter.imageService = null;
        ServiceListener serviceListener = contactListAdapter.roster;
        if (contactListAdapter.contactService != null) {
            friendshipService = contactListAdapter.contactService;
            if (friendshipService != null) {
                try {
                    friendshipService.removeRosterListener(serviceListener);
                }
                catch (RemoteException remoteException) {}
            }
            contactListAdapter.contactService = null;
        }
    }

    /**
     * The messaging service also becomes the adapter's contact service. The roster listener moves
     * only when the service differs from the current one, so attaching to the same service again
     * does not register it twice.
     */
    @Override
    public void attachToService(IAppService appService2) {
        ContactListAdapter contactListAdapter = this.adapter;
        this.serviceConnection = appService2;
        try {
            this.service = appService2.getMessagingService();
            this.adapter.imageService = appService2.getImageService();
            FriendshipService friendshipService = this.service;
            ServiceListener serviceListener = contactListAdapter.roster;
            FriendshipService friendshipService2 = contactListAdapter.contactService;
            if (friendshipService2 != friendshipService) {
                if (friendshipService2 != null) {
                    try {
                        friendshipService2.removeRosterListener(serviceListener);
                    }
                    catch (RemoteException remoteException) {}
                }
                contactListAdapter.contactService = friendshipService;
                if (friendshipService != null) {
                    try {
                        friendshipService.addRosterListener(serviceListener);
                    }
                    catch (RemoteException remoteException) {}
                }
            }
            // A RemoteException from any step in this block skips the steps after it.
            this.service.addChatListListener(this);
        }
        catch (RemoteException remoteException) {}
    }

    /**
     * Stores n as the matching item's flags. Only a real change refreshes the adapter, and message
     * 0 is sent only when none is pending, so a burst of events queues one message.
     */
    @Override
    public void onIntEvent(ChatController chat, int n) {
        ContactListAdapter contactListAdapter;
        JidUser jidUser = this.lookupItem;
        jidUser.setJid(chat.jid);
        ContactListAdapter contactListAdapter2 = contactListAdapter = this.adapter;
        int n2 = contactListAdapter2.indexOfItem(jidUser);
        JidUser jidUser2 = n2 >= 0 ? (JidUser)contactListAdapter2.getItemAt(n2) : null;
        if (jidUser2 != null) {
            if (jidUser2.flags != n) {
                jidUser2.flags = n;
                contactListAdapter.notifyDataSetChanged();
                if (!this.handler.hasMessages(0)) {
                    TypedMessageHandler typedMessageHandler = this.handler;
                    typedMessageHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Boolean events are ignored.
     */
    @Override
    public void onBooleanEvent(boolean bl) {
    }

    /**
     * Same pattern as onIntEvent for the display name; objectsEqual lets a null name compare
     * without error.
     */
    @Override
    public void onStringEvent(ChatController chat, String string) {
        ContactListAdapter contactListAdapter;
        JidUser jidUser = this.lookupItem;
        jidUser.setJid(chat.jid);
        ContactListAdapter contactListAdapter2 = contactListAdapter = this.adapter;
        int n = contactListAdapter2.indexOfItem(jidUser);
        JidUser jidUser2 = n >= 0 ? (JidUser)contactListAdapter2.getItemAt(n) : null;
        if (jidUser2 != null) {
            if (!AppUtils.objectsEqual(jidUser2.displayName, string)) {
                jidUser2.displayName = string;
                contactListAdapter.notifyDataSetChanged();
                if (!this.handler.hasMessages(0)) {
                    TypedMessageHandler typedMessageHandler = this.handler;
                    typedMessageHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Listener callbacks can arrive off the UI thread, so the work is posted to it, here as
     * PostWordRunnable kind 2.
     */
    @Override
    public void onMessageReceived(String string, String string2) {
        PostWordRunnable postWordRunnable = new PostWordRunnable(this, string, string2, 2);
        this.activity.runOnUiThread(postWordRunnable);
    }

    @Override
    public void onErrorReceived(String string) {
        // Passed to the UI thread as MainThreadPost kind 6.
        MainThreadPost mainThreadPost = new MainThreadPost(this, string, false, 6);
        this.activity.runOnUiThread(mainThreadPost);
    }

    /**
     * Same pattern as onIntEvent for lastSeen.
     */
    @Override
    public void onLongEvent(ChatController chat, long l) {
        ContactListAdapter contactListAdapter;
        JidUser jidUser = this.lookupItem;
        jidUser.setJid(chat.jid);
        ContactListAdapter contactListAdapter2 = contactListAdapter = this.adapter;
        int n = contactListAdapter2.indexOfItem(jidUser);
        JidUser jidUser2 = n >= 0 ? (JidUser)contactListAdapter2.getItemAt(n) : null;
        if (jidUser2 != null) {
            if (jidUser2.lastSeen != l) {
                jidUser2.lastSeen = l;
                contactListAdapter.notifyDataSetChanged();
                if (!this.handler.hasMessages(0)) {
                    TypedMessageHandler typedMessageHandler = this.handler;
                    typedMessageHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Does nothing when no service is attached or the jid is empty.
     */
    public final void addChat(String jid, String displayName) {
        if (this.service != null) {
            if (StreamUtils.isEmpty(jid)) return;
            JidUser jidUser = new JidUser(jid, displayName);
            try {
                // A live (unblocked) privacy entry is the ignore-list mark that updateIgnoreList sets.
                jidUser.hidden = this.service.isContactAllowed(jidUser.userId);
            }
            catch (RemoteException remoteException) {
                // empty catch block
            }
            // The adapter item is added before the controller is created; the controller is stored
            // under the same key form used by selectChatAt.
            this.adapter.addItem(jidUser);
            String key = StreamUtils.normalize(jid).toLowerCase();
            ChatController chat = new ChatController(this.activity, jid, this, null);
            this.chatsByKey.put(key, chat);
            // The controller gets the service only after it is in the map.
            chat.setService(this.service);
            // Re-select the chat that was selected before it was (re)created
            if (AppUtils.objectsEqual(this.selectedChatKey, key)) {
                this.selectChat(chat);
            }
        }
    }

    @Override
    public void onListsUpdated(ArrayList list, ArrayList list3) {
        // Both lists are handed to the UI thread as PostWordRunnable kind 1.
        PostWordRunnable postWordRunnable = new PostWordRunnable(this, list, list3, 1);
        this.activity.runOnUiThread(postWordRunnable);
    }

    /**
     * Attaches this object as the local interface under the listener descriptor on each call and
     * always returns the same binder.
     */
    @Override
    public IBinder asBinder() {
        binder.attachInterface(this, "com.renlano.client.android.services.messaging.IChatListListener");
        return binder;
    }
}
