/*
 * Binder stub that exposes the messaging service to other processes. onTransact reads the
 * arguments for transaction codes 1 to 19 from the Parcel, calls the matching method, and writes a
 * no-exception marker plus any result into the reply. The methods work on state held by the
 * wrapped MessagingService: roster listeners and entries, the message manager's chats and
 * chat-list listeners, the privacy list, and the notifier entries. When a listener is newly added,
 * the matching snapshot (roster entries, chat history or chat list) is sent to it at once, so
 * callers need no separate first query. Code 16 is answered inline in onTransact and has no method
 * of its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public final class MessagingServiceStub extends Binder implements FriendshipService {
    public final MessagingService service;

    public MessagingServiceStub(MessagingService service) {
        this.service = service;
        // Registers this object under the interface descriptor, so a caller in the same process
        // gets it directly from queryLocalInterface instead of a proxy. onTransact checks incoming
        // calls against the same string.
        attachInterface(this, "com.renlano.client.android.services.messaging.aidl.IMessagingService");
    }

    @Override
    public void addRosterListener(IMessagingSession listener) throws RemoteException {
        // The roster snapshot is sent only when the listener was newly added, and outside the
        // listeners lock, so a repeated add does not resend the roster.
        boolean added = false;
        synchronized (service.listeners) {
            if (!service.listeners.contains(listener)) {
                service.listeners.add(listener);
                added = true;
            }
        }
        if (added) {
            synchronized (service.rosterEntries) {
                // The roster values are copied while the roster lock is held, so the listener gets
                // a stable list. A RemoteException from this callback reaches the caller, and the
                // listener stays registered.
                listener.onEntriesReceived(new ArrayList<IRosterEntry>(service.rosterEntries.values()));
            }
        }
    }

    @Override
    public void removeRosterListener(IMessagingSession listener) {
        synchronized (service.listeners) {
            service.listeners.remove(listener);
        }
    }

    @Override
    public void addChatListener(String jid, ChatEventsListener listener) {
        // When no chat exists for the jid, nothing is registered and no history is sent.
        final MessageChannel chat = service.messageManager.findChat(jid, null);
        if (chat != null && !chat.listeners.contains(listener)) {
            chat.listeners.add(listener);
            try {
                synchronized (chat.messages) {
                    // The last flag reports the history as complete for ordinary chats, and for
                    // rooms only once the room's loaded flag is set. A RemoteException from the
                    // new listener is swallowed, and the listener stays in the list.
                    listener.onHistoryLoaded(chat.messages, chat.unreadCount, !(chat instanceof ChatRoom) || ((ChatRoom) chat).loaded, chat.preview, chat.lastTimestamp);
                }
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public void removeChatListener(String jid, ChatEventsListener listener) {
        final MessageChannel chat = service.messageManager.findChat(jid, null);
        if (chat != null) {
            chat.listeners.remove(listener);
        }
    }

    @Override
    public void sendMessage(String to, String message) {
        // Without an XMPP connection the call does nothing: no local copy is stored and no packet
        // is sent.
        if (StreamUtils.xmppConnection != null) {
            final String fromJid = service.buildJid(service.getSessionInfo().userId);
            final String fromName = service.getSessionInfo().nick;
            final ContentValuesHolder manager = service.messageManager;
            final MessageChannel chat = manager.findChat(to, null);
            // The outgoing text is stored and reported through notifyUnreadMessage only for chats
            // that are not rooms, or for rooms when no sender jid is available.
            if (chat != null && (!(chat instanceof ChatRoom) || fromJid == null)) {
                manager.notifyUnreadMessage(chat, service.messageManager.createMessage(chat, fromJid, fromName, message, System.currentTimeMillis()), false);
            }
            // Recipients recognised as group-chat jids get the GROUPCHAT type and all others get
            // CHAT. The packet is sent even when no local chat exists.
            final XmppMessageType type = StreamUtils.isGroupChatJid(to) ? XmppMessageType.GROUPCHAT : XmppMessageType.CHAT;
            final XmppMessage chatMessage = new XmppMessage();
            chatMessage.hasTo = true;
            chatMessage.to = to;
            chatMessage.hasType = true;
            chatMessage.type = type;
            chatMessage.hasBody = true;
            chatMessage.body = message;
            final ServiceMessage packet = new ServiceMessage();
            packet.hasMessage = true;
            packet.message = chatMessage;
            service.sendMessage(packet);
        }
    }

    @Override
    public void storeMessage(String to, String message, String from) {
        service.messageManager.insertMessage(to, message, from);
    }

    @Override
    public void deleteChatHistory(String to) {
        service.messageManager.removeChat(to);
    }

    @Override
    public void touchChat(String to) {
        final MessageChannel chat = service.messageManager.findChat(to, null);
        if (chat != null) {
            chat.updateLastTimestamp(System.currentTimeMillis());
        }
    }

    @Override
     public String createChatSession(long userId) {
        // For example, user id 42 with userNick "x" gives "42@x". The chat is created under this
        // string, and the same string is returned for use with the jid-based methods.
        final String jid = userId + "@" + service.userNick;
        service.messageManager.createChat(jid, null, null);
        return jid;
    }

    @Override
    public void clearUnread(String jid) {
        final ContentValuesHolder manager = service.messageManager;
        final MessageChannel chat = manager.findChat(jid, null);
        if (chat != null) {
            synchronized (chat.messages) {
                // The count is reset under the messages lock, which is the lock addChatListener
                // holds while it reads unreadCount.
                chat.setUnreadCount(0);
            }
            // Stored unread rows are deleted by a case-insensitive match on fromJid. The jid goes
            // through escapeSql because it is concatenated into the where clause.
            final String where = "UPPER(fromJid) = UPPER('" + StreamUtils.escapeSql(jid) + "')";
            manager.database.delete("unread_messages", where, null);
        }
    }

    @Override
    public String getJidById(long userId) {
        return service.buildJid(userId);
    }

    @Override
    public void setRosterName(long userId, String name) {
        final String jid = service.buildJid(userId);
        // The display name is passed along with a subscription request for the built jid.
        service.requestSubscription(jid, name);
    }

    @Override
    public void removeRosterEntry(long userId) {
        service.handleUnsubscribe(service.buildJid(userId));
    }

    @Override
    public boolean isContactAllowed(long userId) {
        final PrivacyEntry privacyEntry = service.findPrivacyEntry(userId);
        // A user counts as allowed only when a privacy entry exists and is not blocked; a user
        // with no entry gets false.
        return privacyEntry != null && !privacyEntry.blocked;
    }

    @Override
    public boolean updateIgnoreList(long profileId, String profileName) {
        // Toggles a user on the local ignore list, which is kept as unblocked jid-type privacy
        // entries, and returns whether the list could be changed. added picks the toast text: true
        // for a user who was added, false for one who was removed.
        boolean added;
        boolean changed;
        if (service.privacyList != null) {
            // Edits go to a copy, and the copy replaces privacyList as a whole once the branch is
            // done.
            final ArrayList<PrivacyEntry> list = new ArrayList<>(service.privacyList);
            final PrivacyEntry entry = service.findPrivacyEntry(profileId);
            final PrivacyItemType jidType = PrivacyItemType.jid;
            if (entry == null) {
                // new entries go after the highest existing order
                Integer maxOrder = null;
                for (PrivacyEntry item : list) {
                    if (maxOrder == null || maxOrder.intValue() < item.order) {
                        maxOrder = item.order;
                    }
                }
                // With an empty list the order is 0. Otherwise it is one past the highest: orders
                // 0, 3 and 1 give 4.
                final int order = maxOrder == null ? list.size() : maxOrder.intValue() + 1;
                final PrivacyEntry newEntry = new PrivacyEntry();
                // A new entry is an unblocked jid rule with message and IQ filtering on, which is
                // the shape the save loop below counts as ignored.
                newEntry.hasBlocked = true;
                newEntry.blocked = false;
                newEntry.hasFilterMessage = true;
                newEntry.filterMessage = true;
                newEntry.hasFilterIq = true;
                newEntry.filterIq = true;
                newEntry.hasType = true;
                newEntry.type = jidType;
                final String jid = service.buildJid(profileId);
                newEntry.hasValue = true;
                newEntry.value = jid;
                newEntry.hasOrder = true;
                newEntry.order = order;
                list.add(newEntry);
                added = true;
            } else if (!entry.blocked) {
                // The last remaining entry is not removed. Instead it becomes a blocked rule with
                // filtering off, which the save loop no longer counts as ignored.
                if (list.size() > 1) {
                    list.remove(entry);
                    if (entry.hasOrder) {
                        // close the gap left by the removed entry
                        final int removedOrder = entry.order;
                        // For example, removing order 1 from orders 0, 1 and 2 renumbers 2 to 1,
                        // so the orders stay contiguous.
                        for (PrivacyEntry item : list) {
                            if (item.hasOrder && item.order > removedOrder) {
                                item.hasOrder = true;
                                item.order = item.order - 1;
                            }
                        }
                    }
                } else {
                    entry.hasBlocked = true;
                    entry.blocked = true;
                    entry.hasFilterMessage = true;
                    entry.filterMessage = false;
                    entry.hasFilterIq = true;
                    entry.filterIq = false;
                }
                added = false;
            } else {
                // A blocked entry, such as the single-entry placeholder made above, is switched
                // back into an ignoring rule.
                entry.hasBlocked = true;
                entry.blocked = false;
                entry.hasFilterMessage = true;
                entry.filterMessage = true;
                entry.hasFilterIq = true;
                entry.filterIq = true;
                added = true;
            }
            service.privacyList = list;
            final SharedPreferences prefs = service.getBaseApplication().preferences;
            // Only unblocked jid rules are saved, as a JSON array of jids under LocalPrivacyList.
            // A storage failure is logged and does not change the returned result.
            if (service.privacyList != null) {
                final HashSet<String> ignored = new HashSet<>();
                final ArrayList<PrivacyEntry> stored = service.privacyList;
                for (PrivacyEntry item : stored) {
                    if (item.type == jidType && !item.blocked) {
                        ignored.add(item.value);
                    }
                }
                try {
                    ignored.toString();
                    prefs.edit().putString("LocalPrivacyList", new Gson().toJson(ignored)).apply();
                } catch (Exception e) {
                    Log.e("tr4", "Can't store local privacy list: " + ignored, e);
                }
            }
            changed = true;
        } else {
            // Without a loaded privacy list nothing changes, and the error toast is shown.
            changed = false;
            added = true;
        }
        final Context context = service.appService.getApplicationContext();
        // On success, profileName is filled into the add or remove message.
        service.showToast(changed
                ? context.getString(added ? R.string.ignore_list_add_user : R.string.ignore_list_remove_user, profileName)
                : context.getString(R.string.ignore_list_change_err));
        return changed;
    }

    @Override
    public String getCommonValue(String key) {
        // Common values are looked up in the notifier under keys prefixed with @common/, and a
        // missing entry yields null. The cast requires such entries to be SituationMessage
        // instances.
        final SituationMessage sit = (SituationMessage) service.notifier.entries.get("@common/" + key);
        return sit != null ? sit.text : null;
    }

    @Override
    public void addChatListListener(IChatListListener listener) {
        final ContentValuesHolder manager = service.messageManager;
        final HashMap chats = manager.chatsByJid;
        final ArrayList listeners = manager.listeners;
        // A listener is added only once. It then gets two parallel lists in which index i of jids
        // and of names describes the same chat, in the map's iteration order.
        if (!listeners.contains(listener)) {
            try {
                listeners.add(listener);
                final int size = chats.size();
                final ArrayList jids = new ArrayList<>(size);
                final ArrayList names = new ArrayList<>(size);
                for (MessageChannel chat : (Collection<MessageChannel>) chats.values()) {
                    jids.add(chat.channelKey);
                    names.add(chat.preview);
                }
                // A RemoteException from this first callback is swallowed, and the listener stays
                // registered.
                listener.onListsUpdated(jids, names);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public void removeChatListListener(IChatListListener listener) {
        service.messageManager.listeners.remove(listener);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static final int NONE = 0;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user call range carry an interface token, so only those are checked;
        // enforceInterface throws when the token does not match.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.messaging.aidl.IMessagingService");
        }
        // INTERFACE_TRANSACTION is answered with the descriptor string, so clients can ask which
        // interface this binder serves.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            return true;
        }
        switch (code) {
            default: {
                // Codes outside 1 to 19 go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            case 19: {
                String key = data.readString();
                String _result = this.getCommonValue(key);
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case 18: {
                long _arg0;
                _arg0 = data.readLong();
                String _arg1;
                _arg1 = data.readString();
                boolean _result = this.updateIgnoreList(_arg0, _arg1);
                reply.writeNoException();
                // Booleans travel as ints, 1 for true and 0 for false, and the proxy side must
                // read them the same way.
                reply.writeInt(((_result) ? 1 : 0));
                return true;
            }
            case 17: {
                long _arg0;
                _arg0 = data.readLong();
                boolean _result = this.isContactAllowed(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result) ? 1 : 0));
                return true;
            }
            case 16: {
                long _arg0;
                _arg0 = data.readLong();
                // True only when the user's roster entry exists and its subscription is BOTH.
                String jid = service.buildJid(_arg0);
                IRosterEntry rosterEntry = service.getRosterEntry(jid);
                boolean _result = rosterEntry != null && rosterEntry.subscription == RosterItemType.BOTH;
                reply.writeNoException();
                reply.writeInt(((_result) ? 1 : 0));
                return true;
            }
            case 15: {
                long _arg0;
                _arg0 = data.readLong();
                this.removeRosterEntry(_arg0);
                reply.writeNoException();
                return true;
            }
            case 14: {
                long _arg0;
                _arg0 = data.readLong();
                String _arg1;
                _arg1 = data.readString();
                this.setRosterName(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case 13: {
                long _arg0;
                _arg0 = data.readLong();
                String _result = this.getJidById(_arg0);
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case 12: {
                String _arg0;
                _arg0 = data.readString();
                this.clearUnread(_arg0);
                reply.writeNoException();
                return true;
            }
            case 11: {
                long _arg0;
                _arg0 = data.readLong();
                String _result = this.createChatSession(_arg0);
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case 10: {
                String _arg0;
                _arg0 = data.readString();
                this.touchChat(_arg0);
                reply.writeNoException();
                return true;
            }
            case 9: {
                String _arg0;
                _arg0 = data.readString();
                this.deleteChatHistory(_arg0);
                reply.writeNoException();
                return true;
            }
            case 8: {
                String _arg0;
                _arg0 = data.readString();
                String _arg1;
                _arg1 = data.readString();
                String _arg2;
                _arg2 = data.readString();
                this.storeMessage(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case 7: {
                String _arg0;
                _arg0 = data.readString();
                String _arg1;
                _arg1 = data.readString();
                this.sendMessage(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case 6: {
                String _arg0;
                _arg0 = data.readString();
                ChatEventsListener _arg1;
                // A listener arrives as a binder. A local object that already implements the
                // interface is used as is, and any other binder is wrapped in a new proxy on each
                // call, so list removal by equals relies on how the proxy compares.
                android.os.IBinder b_arg1 = data.readStrongBinder();
                if (b_arg1 == null) {
                    _arg1 = null;
                } else {
                    // Chat listeners are looked up under their own descriptor, which differs from
                    // this service's descriptor.
                    android.os.IInterface iface_arg1 = b_arg1.queryLocalInterface("com.renlano.client.android.services.messaging.IChatEventsListener");
                    if (iface_arg1 != null && iface_arg1 instanceof ChatEventsListener) {
                        _arg1 = (ChatEventsListener) iface_arg1;
                    } else {
                        ChatEventsListenerProxy listener_arg1 = new ChatEventsListenerProxy();
                        listener_arg1.mRemote = b_arg1;
                        _arg1 = listener_arg1;
                    }
                }
                this.removeChatListener(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case 5: {
                String _arg0;
                _arg0 = data.readString();
                ChatEventsListener _arg1;
                android.os.IBinder b_arg1 = data.readStrongBinder();
                if (b_arg1 == null) {
                    _arg1 = null;
                } else {
                    android.os.IInterface iface_arg1 = b_arg1.queryLocalInterface("com.renlano.client.android.services.messaging.IChatEventsListener");
                    if (iface_arg1 != null && iface_arg1 instanceof ChatEventsListener) {
                        _arg1 = (ChatEventsListener) iface_arg1;
                    } else {
                        ChatEventsListenerProxy listener_arg1 = new ChatEventsListenerProxy();
                        listener_arg1.mRemote = b_arg1;
                        _arg1 = listener_arg1;
                    }
                }
                this.addChatListener(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case 4: {
                IChatListListener _arg0;
                android.os.IBinder b_arg0 = data.readStrongBinder();
                if (b_arg0 == null) {
                    _arg0 = null;
                } else {
                    android.os.IInterface iface_arg0 = b_arg0.queryLocalInterface("com.renlano.client.android.services.messaging.IChatListListener");
                    if (iface_arg0 != null && iface_arg0 instanceof IChatListListener) {
                        _arg0 = (IChatListListener) iface_arg0;
                    } else {
                        ChatListListenerProxy listener_arg0 = new ChatListListenerProxy();
                        listener_arg0.remote = b_arg0;
                        _arg0 = listener_arg0;
                    }
                }
                this.removeChatListListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case 3: {
                IChatListListener _arg0;
                android.os.IBinder b_arg0 = data.readStrongBinder();
                if (b_arg0 == null) {
                    _arg0 = null;
                } else {
                    android.os.IInterface iface_arg0 = b_arg0.queryLocalInterface("com.renlano.client.android.services.messaging.IChatListListener");
                    if (iface_arg0 != null && iface_arg0 instanceof IChatListListener) {
                        _arg0 = (IChatListListener) iface_arg0;
                    } else {
                        ChatListListenerProxy listener_arg0 = new ChatListListenerProxy();
                        listener_arg0.remote = b_arg0;
                        _arg0 = listener_arg0;
                    }
                }
                this.addChatListListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case 2: {
                IMessagingSession _arg0;
                android.os.IBinder b_arg0 = data.readStrongBinder();
                if (b_arg0 == null) {
                    _arg0 = null;
                } else {
                    // Roster listeners are looked up under the roster events descriptor, even
                    // though the Java type they are cast to is IMessagingSession.
                    android.os.IInterface iface_arg0 = b_arg0.queryLocalInterface("com.renlano.client.android.services.messaging.IRosterEventsListener");
                    if (iface_arg0 != null && iface_arg0 instanceof IMessagingSession) {
                        _arg0 = (IMessagingSession) iface_arg0;
                    } else {
                        RosterListenerProxy listener_arg0 = new RosterListenerProxy();
                        listener_arg0.remote = b_arg0;
                        _arg0 = listener_arg0;
                    }
                }
                this.removeRosterListener(_arg0);
                reply.writeNoException();
                return true;
            }
            case 1: {
                IMessagingSession _arg0;
                android.os.IBinder b_arg0 = data.readStrongBinder();
                if (b_arg0 == null) {
                    _arg0 = null;
                } else {
                    android.os.IInterface iface_arg0 = b_arg0.queryLocalInterface("com.renlano.client.android.services.messaging.IRosterEventsListener");
                    if (iface_arg0 != null && iface_arg0 instanceof IMessagingSession) {
                        _arg0 = (IMessagingSession) iface_arg0;
                    } else {
                        RosterListenerProxy listener_arg0 = new RosterListenerProxy();
                        listener_arg0.remote = b_arg0;
                        _arg0 = listener_arg0;
                    }
                }
                this.addRosterListener(_arg0);
                reply.writeNoException();
                return true;
            }
        }
    }
}
