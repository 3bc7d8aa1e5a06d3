/*
 * Runs the messaging side of a chat client: it keeps in-memory maps of roster contacts and room
 * bookmarks, turns incoming ServiceMessage protos into roster, presence, chat, room and dialog
 * updates, and sends the replies and commands it needs through super.sendMessage. processMessage
 * is the central dispatcher. It checks which field of the message is set and handles only the
 * first match, calling updateRosterEntry, removeRosterEntry, updateBookmark, handleUnsubscribe and
 * requestSubscription for state changes. Registered IMessagingSession listeners are told about
 * roster and presence changes while the listeners list is locked. The order of calls matters: init
 * must create the queue processor before enqueueMessage can hold messages, onConnected stores the
 * user's jid and asks for the roster, and onConnectionChanged loads the local privacy list that
 * findPrivacyEntry searches.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IBookmark;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public final class MessagingService extends ServiceBase implements AppDataListener
{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Roster contacts. updateRosterEntry stores each one under its bare jid in lower case, and
     * getRosterEntry looks them up under toBareKey. Insertions and removals lock this map.
     */
    public HashMap rosterEntries;
    /**
     * Room bookmarks, keyed by the bookmark's room jid in lower case; updateBookmark fills it and
     * the bookmark branch of processMessage removes from it.
     */
    public HashMap bookmarks;
    /**
     * The user's own jid, set in onConnected. buildJid uses it as the part after '@', and
     * processMessage compares message senders against it.
     */
    public String userJid;
    public String userNick;
    /**
     * IMessagingSession callbacks. Every loop that notifies them first takes a lock on this list.
     */
    public ArrayList listeners;
    /**
     * Source of chats, rooms, stored messages and the database handle; processMessage,
     * onConnectionChanged and closeDatabase all go through it.
     */
    public ContentValuesHolder messageManager;
    public ArrayChangeTracker notifier;
    /**
     * Stays null until init and becomes null again after deInit; enqueueMessage checks for null
     * before putting anything on its queue.
     */
    public TableManager queueProcessor;
    /**
     * Blocked-jid entries rebuilt from preferences on each connect; until the first connect it is
     * null, and findPrivacyEntry then finds nothing.
     */
    public ArrayList privacyList;
    /**
     * Guarded by synchronized(this) in init and deInit, so two concurrent calls cannot both create
     * or both shut down the queue processor.
     */
    public boolean initialized;

    public MessagingService(AppService appService, int serviceId, String debugTag) {
        super(appService, serviceId, debugTag);
    }

    /**
     * Formats an entity as its detail text followed by its value in parentheses, with a null
     * detail shown as an empty string. A null message yields the string "null" through string
     * concatenation. Several callers discard the result.
     */
    public static String describeEntity(OneofMessage message) {
        if (message != null) {
            return StringUtils.emptyIfNull((String) message.detail) + " (" + message.value + ")";
        }
        return "" + message;
    }

    @Override
    public final Object createBinder()
    {
        // Each call returns a new stub that wraps this service.
        return new MessagingServiceStub(this);
    }

    @Override
    public final Class getExpectedClasses()
    {
        return SessionMessage.class;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro byteStringMicro) throws InvalidProtocolBufferMicroException
    {
        // A malformed byte sequence makes mergeFrom throw InvalidProtocolBufferMicroException, and
        // that exception reaches the caller.
        byte[] bytes = byteStringMicro.toByteArray();
        return (ServiceMessage) new ServiceMessage().mergeFrom(bytes);
    }

    @Override
    public final MessageMicro createInitialMessage()
    {
        // Builds the first message of a session. The client field carries the text of the
        // messaging_client_resource string, and each has flag is set next to its value so the
        // field counts as present.
        AdUnit clientExtension = new AdUnit(0);
        String platform = service.getApplication().getResources().getString(R.string.messaging_client_resource);
        clientExtension.hasStringValue1 = true;
        clientExtension.stringValue1 = platform;

        ServiceMessage outMessage = new ServiceMessage();
        outMessage.hasClient = true;
        outMessage.client = clientExtension;
        return outMessage;
    }

    @Override
    public final boolean isRosterMessage(MessageMicro msg)
    {
        // True only for a SessionMessage whose complete flag is false; any other message type
        // gives false.
        return (msg instanceof SessionMessage) && !((SessionMessage) msg).complete;
    }

    @Override
    public final MessageMicro getPayload(MessageMicro msg)
    {
        // Returns the roster field. The cast throws for anything other than a ServiceMessage;
        // isPresenceMessage is the matching test for hasRoster.
        return ((ServiceMessage) msg).roster;
    }

    @Override
    public final boolean isPresenceMessage(MessageMicro msg)
    {
        return msg instanceof ServiceMessage && ((ServiceMessage) msg).hasRoster;
    }

    @Override
    public final MessageMicro getHeader(MessageMicro msg)
    {
        // Returns the header field; isGroupFlag is the matching test for hasHeader, and the cast
        // throws for a non-ServiceMessage.
        return ((ServiceMessage) msg).header;
    }

    @Override
    public final boolean isGroupFlag(MessageMicro body)
    {
        return body instanceof ServiceMessage && ((ServiceMessage) body).hasHeader;
    }

    @Override
    public final void logBookmarkStatus(MessageMicro payload)
    {
        // The status text is built and discarded, so the only visible effect is the cast, which
        // throws ClassCastException for a payload that is not a SessionMessage.
        Objects.toString(((SessionMessage) payload).status);
    }

    @Override
    public final void logGameChatStatus(MessageMicro body)
    {
        StatusReply reply = (StatusReply) body;
        // A null reply, or a reply without a status, is turned into the text "unavailable"; that
        // string is also discarded.
        Objects.toString(reply != null && reply.hasStatus ? reply.statusInfo.value : "unavailable");
    }

    @Override
    public final void onConnected(MessageMicro message)
    {
        // Stores the session's jid and nick before the roster request goes out. buildJid and the
        // sender check in processMessage depend on userJid, and BonusAnimator.currentNick shares
        // the nick with other code.
        SessionMessage sm = (SessionMessage) message;
        String jid = sm.jid;
        String nick = sm.nick;
        userJid = jid;
        userNick = nick;
        BonusAnimator.currentNick = nick;

        // Refresh roster
        SyncCommand getFriends = new SyncCommand(1);
        // Asks the server for the whole roster; the roster-command branch of processMessage
        // handles the reply.
        getFriends.hasAction = true;
        getFriends.action = RosterAction.GET_ROSTER;
        ServiceMessage outMessage = new ServiceMessage();
        outMessage.hasRosterCommand = true;
        outMessage.rosterCommand = getFriends;
        super.sendMessage(outMessage);
    }

    /**
     * Decides whether to send a SUBSCRIBE presence for a contact. For example, a non-pending entry
     * with subscription FROM, no pending state and an online presence gets needSubscribe true, so
     * it is sent SUBSCRIBED and then SUBSCRIBE.
     */
    public final void requestSubscription(String jid, String nick)
    {
        String bareJid = BonusAnimator.toBareJid(jid);
        IRosterEntry entry = getRosterEntry(bareJid);
        boolean needSubscribe;
        // A settled roster entry needs no new request when we already receive its presence (TO or
        // BOTH) or when our request is still waiting.
        if (entry != null && !entry.pending) {
            RosterItemType subscription = entry.subscription;
            if (subscription == RosterItemType.TO || subscription == RosterItemType.BOTH
                    || entry.pendingState == RosterItemStatus.SUBSCRIPTION_PENDING) {
                needSubscribe = false;
            } else {
                needSubscribe = true;
            }
        } else {
            // The contact is unknown or only pending locally, so the server roster is updated
            // first. The add or update command carries the bare jid, plus the nick when it is not
            // empty, before the subscribe request follows.
            IRosterEntry info = getRosterEntry(bareJid);
            boolean isNewEntry = info == null || info.pending;
            if (isNewEntry || nick != null && !nick.equals(info.name)) {
                SyncCommand command = new SyncCommand(1);
                RosterEntry newItem = new RosterEntry();
                String itemJid = BonusAnimator.toBareJid(bareJid);
                newItem.hasTopic = true;
                newItem.topic = itemJid;
                if (!StringUtils.isEmpty(nick)) {
                    newItem.hasPayload = true;
                    newItem.payload = nick;
                }
                command.addEntry(newItem);
                if (isNewEntry) {
                    command.hasAction = true;
                    command.action = RosterAction.ADD_ENTRY;
                } else {
                    command.hasAction = true;
                    command.action = RosterAction.UPDATE_ENTRY;
                }
                ServiceMessage message = new ServiceMessage();
                message.hasRosterCommand = true;
                message.rosterCommand = command;
                super.sendMessage(message);
            }
            needSubscribe = true;
        }
        // entry is still the value read before the roster command, so a contact that was just
        // added here is never sent SUBSCRIBED.
        if (entry != null) {
            IPresence presInfo = entry.presence;
            if (presInfo != null && presInfo.online) {
                // The contact asked for our presence: confirm it
                String contactJid = BonusAnimator.toBareJid(bareJid);
                WhateverMessage presenceMessage = new WhateverMessage(0);
                presenceMessage.hasDetail = true;
                presenceMessage.detail = contactJid;
                String ownName = getSessionInfo().nick;
                presenceMessage.hasName = true;
                presenceMessage.name = ownName;
                presenceMessage.hasValue = true;
                presenceMessage.value = PresenceStatus.SUBSCRIBED;
                ServiceMessage message = new ServiceMessage();
                message.hasPresence = true;
                message.presence = presenceMessage;
                super.sendMessage(message);

                IRosterEntry contact = getRosterEntry(contactJid);
                IPresence contactPresence;
                if (contact == null) {
                    contactPresence = null;
                } else {
                    contactPresence = contact.presence;
                }
                if (contactPresence != null) {
                    // Clearing the online flag afterwards makes a second call for the same contact
                    // skip the SUBSCRIBED reply.
                    contactPresence.online = false;
                }
            }
        }
        if (needSubscribe) {
            String contactJid = BonusAnimator.toBareJid(bareJid);
            WhateverMessage whateverMessage = new WhateverMessage(0);
            whateverMessage.hasValue = true;
            whateverMessage.value = PresenceStatus.SUBSCRIBE;
            String ownName = getSessionInfo().nick;
            whateverMessage.hasName = true;
            whateverMessage.name = ownName;
            whateverMessage.hasDetail = true;
            whateverMessage.detail = contactJid;
            ServiceMessage message = new ServiceMessage();
            message.hasPresence = true;
            message.presence = whateverMessage;
            super.sendMessage(message);
        }
    }

    @Override
    public final void onDataChanged(Object pref, String key)
    {
        // Only a change to the "locale" key posts work to the handler; every other key is ignored.
        // This service adds itself as a listener on the session info when connected and removes
        // itself on disconnect.
        if ("locale".equals(key)) {
            post(new SceneHandler(this, 23));
        }
    }

    /**
     * Looks up the privacy entry for a user id by building that user's jid and scanning for a
     * jid-type entry whose value matches it regardless of case. The first match wins. The result
     * is null when the list has not been loaded or nothing matches.
     */
    public final PrivacyEntry findPrivacyEntry(long userId)
    {
        if (this.privacyList != null) {
            String jid = buildJid(userId).toLowerCase();
            ArrayList privacyList = this.privacyList;
            int size = privacyList.size();
            int i = 0;
            while (i < size) {
                PrivacyEntry privacy = (PrivacyEntry) privacyList.get(i);
                i++;
                if (privacy.type == PrivacyItemType.jid && jid.equalsIgnoreCase(privacy.value)) {
                    return privacy;
                }
            }
        }
        return null;
    }

    public final IRosterEntry getRosterEntry(String jid)
    {
        // The key is normalized with toBareKey, so a full jid with a resource finds the same entry
        // as its bare form; null means the contact is not in the roster.
        return (IRosterEntry) rosterEntries.get(BonusAnimator.toBareKey(jid));
    }

    public final String buildJid(long userId)
    {
        // For example, user id 42 gives "42@" followed by userJid; before onConnected runs,
        // userJid is null and the result ends in "null".
        return userId + "@" + userJid;
    }

    /**
     * Handles one incoming server message by checking which field is set, in a fixed order:
     * message, presence, roster command, bookmark command, and then, only when neither game nor
     * social is set, platform link, invitation and the sync or raw fields. Only the first matching
     * branch runs. A message with game or social set, or with request set after the earlier
     * checks, is not handled here.
     */
    public final void processMessage(ServiceMessage msg)
    {
        HashMap bookmarks = this.bookmarks;
        ContentValuesHolder messageManager = this.messageManager;
        AppService service = this.service;
        if (msg.hasMessage) {
            XmppMessage xmppMessage = msg.message;
            // A message carrying a thread is only formatted and then dropped.
            if (xmppMessage.hasThread) {
                describeEntity(xmppMessage.thread);
                return;
            }
            // Messages that carry any extension are ignored entirely. Messages that have no
            // extensions but come from the user's own jid, or are of type HEADLINE, skip the chat
            // path and reach the dialog below.
            if (xmppMessage.extensions.size() <= 0) {
                if (!xmppMessage.messageId.equalsIgnoreCase(this.userJid)) {
                    XmppMessageType type = xmppMessage.type;
                    if (type != XmppMessageType.HEADLINE) {
                        if (type == XmppMessageType.CHAT || type == XmppMessageType.NORMAL) {
                            // CHAT and NORMAL messages must pass the TEXT_MESSAGES policy. Missing
                            // privacy properties drop the message; ACCEPT_ALL lets it through;
                            // ACCEPT_FRIEND lets it through only from a roster entry with
                            // subscription BOTH; any other policy drops it. Other types skip this
                            // check.
                            IUserPrivacyProperties properties = service.getUserProfileService().getPrivacyProperties();
                            if (properties == null) {
                                return;
                            }
                            FriendRequestPolicy policy = properties.getValue(NotificationType.TEXT_MESSAGES);
                            if (policy != FriendRequestPolicy.ACCEPT_ALL) {
                                if (policy != FriendRequestPolicy.ACCEPT_FRIEND) {
                                    return;
                                }
                                IRosterEntry entry = getRosterEntry(xmppMessage.messageId);
                                if (entry == null || entry.subscription != RosterItemType.BOTH) {
                                    return;
                                }
                            }
                        }
                        // Only ordinals 0 to 2 are stored, and HEADLINE is handled below.
                        // Reordering XmppMessageType changes what gets through.
                        int ordinal = xmppMessage.type.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            Log.w("ve0", "Unhandled textMessage, cuz message type is not supported:\n" + CornerProperties.toDebugString(xmppMessage));
                            return;
                        }
                        // A message with neither body nor subject has nothing to store.
                        if (!xmppMessage.hasBody && !xmppMessage.hasSubject) {
                            return;
                        }
                        String from = xmppMessage.messageId;
                        // The timestamp comes from the error's int64 field when it is present and
                        // not negative. Otherwise, for example with -5 or no error at all, the
                        // current time is used.
                        long date = -1L;
                        if (xmppMessage.hasError) {
                            AccountRestoreRequest errorInfo = xmppMessage.error;
                            if (errorInfo.hasInt64) {
                                date = errorInfo.int64;
                            }
                        }
                        if (date < 0L) {
                            date = System.currentTimeMillis();
                        }
                        String to = null;
                        if (xmppMessage.hasTo) {
                            to = xmppMessage.to;
                        }
                        // Looks for an existing conversation by sender and recipient. A missing
                        // one is created for every type except GROUPCHAT, so a group message for
                        // an unknown room is dropped when found stays null.
                        MessageChannel room = messageManager.findChat(xmppMessage.messageId, to);
                        MessageChannel found = room == null && xmppMessage.type != XmppMessageType.GROUPCHAT
                                ? messageManager.createChat(from, to, xmppMessage.language) : room;
                        if (found != null) {
                            IMessage instance = messageManager.createMessage(found, from, xmppMessage.language, xmppMessage.body, date);
                            // The third argument is false for the user's own messages and for room
                            // messages that carry an error, and true otherwise.
                            messageManager.notifyUnreadMessage(
                                    found,
                                    instance,
                                    instance.status != MessageType.MINE && (!(found instanceof ChatRoom) || !xmppMessage.hasError));
                        }
                        return;
                    }
                }
                // Shows the subject and body in a headline dialog, both as arguments in the bundle
                // and as the dialog's title and text.
                Bundle bundle = new Bundle();
                bundle.putString("subject", xmppMessage.subject);
                bundle.putString("message", xmppMessage.body);
                service.notificationHelper.showDialog(HeadlineMessageDialogFragment.class, bundle, xmppMessage.subject, xmppMessage.body,
                        MessageParser.complementOf(2), Long.MAX_VALUE);
                return;
            }
        } else if (msg.hasPresence) {
            WhateverMessage presenceMessage = msg.presence;
            // A presence with an error or without a sender is only formatted and then dropped.
            if (presenceMessage.hasError || !presenceMessage.hasFrom) {
                StringUtils.emptyIfNull(presenceMessage.statusText);
                Objects.toString((PresenceStatus) presenceMessage.value);
                describeEntity(presenceMessage.error);
                return;
            }
            // A presence with a payload is about a room occupant and is applied only when the
            // sender's room is known; other payload presences are ignored.
            if (presenceMessage.hasPayload) {
                ChatRoom chatRoom = messageManager.findRoom(presenceMessage.from);
                if (chatRoom != null) {
                    // The text after '/' in an occupant jid is read as a user id; for example
                    // ".../42" gives 42. Having no '/' or a trailing '/' parses "" and leaves 0,
                    // and so does a resource that is not numeric.
                    String from = presenceMessage.from;
                    // The resource part of an occupant jid is the user id
                    long occupantId = 0L;
                    try {
                        int indexOf = from.indexOf('/');
                        occupantId = Long.parseLong(indexOf != -1 && indexOf != from.length() - 1 ? from.substring(indexOf + 1) : "");
                    } catch (NumberFormatException e) {}
                    boolean isOwnPresence = occupantId == getSessionInfo().userId;
                    ModerationEvent event = (ModerationEvent) presenceMessage.details;
                    HashMap occupants = chatRoom.members;
                    RoomRole role = event.target;
                    RoomRole noneRole = RoomRole.NONE_ROLE;
                    // For the user's own presence, the room state follows the role: VISITOR and
                    // NONE cannot speak, and NONE also means the room was left. notifyStateChanged
                    // runs only when a flag actually flips, so one presence can fire it twice.
                    if (isOwnPresence) {
                        boolean canSpeak;
                        if (role != RoomRole.VISITOR && role != noneRole) {
                            canSpeak = true;
                        } else {
                            canSpeak = false;
                        }
                        boolean changed = chatRoom.canSpeak != canSpeak;
                        chatRoom.canSpeak = canSpeak;
                        if (changed) {
                            chatRoom.notifyStateChanged();
                        }
                        if (role == noneRole) {
                            boolean wasJoined = chatRoom.joined;
                            chatRoom.joined = false;
                            if (wasJoined) {
                                chatRoom.notifyStateChanged();
                            }
                        } else {
                            Objects.toString(role);
                            boolean wasNotJoined = !chatRoom.joined;
                            chatRoom.joined = true;
                            if (wasNotJoined) {
                                chatRoom.notifyStateChanged();
                            }
                        }
                    }
                    // The occupant is keyed by the event comment in lower case. A NONE role
                    // replaces and then removes the key, so the occupant leaves the map.
                    String occupantKey = event.comment.toLowerCase();
                    occupants.put(occupantKey, event);
                    if (role == noneRole) {
                        occupants.remove(occupantKey);
                        return;
                    }
                }
            } else {
                // A plain contact presence. It reuses the stored presence or builds a new one with
                // an empty feature set, and collects change flags: 16 for availability, 0x20 for
                // status text, 4 for features and 8 for the online flag.
                String target = presenceMessage.from;
                IRosterEntry entry = getRosterEntry(target);
                IPresence presInfo;
                if (entry == null) {
                    presInfo = null;
                } else {
                    presInfo = entry.presence;
                }
                boolean isNewPresence = presInfo == null;
                if (isNewPresence) {
                    presInfo = new IPresence();
                    presInfo.features = new HashSet<>();
                    presInfo.from = target;
                }
                PresenceMode availability = null;
                if (presenceMessage.hasAvailability) {
                    availability = (PresenceMode) presenceMessage.availability;
                }
                // Change flags passed to the presence listeners
                int changes;
                // For example, an existing presence with the same availability but new status
                // text, followed by a case-4 value while online, ends with changes = 0x20 | 8 =
                // 40.
                if (!isNewPresence && presInfo.availability == availability) {
                    changes = 0;
                } else {
                    presInfo.availability = availability;
                    changes = 16;
                }
                if (isNewPresence || !AppUtils.areEqual(presInfo.statusText, presenceMessage.statusText)) {
                    presInfo.statusText = presenceMessage.statusText;
                    changes |= 0x20;
                }
                switch (((PresenceStatus) presenceMessage.value).ordinal()) {
                    case 0: {
                        // The jid's resource, in lower case, joins the feature set; case 1 removes
                        // it again.
                        String resource = BonusAnimator.getResource(target).toLowerCase();
                        presInfo.features.add(resource);
                        changes |= 4;
                        break;
                    }
                    case 1: {
                        String resource = BonusAnimator.getResource(target).toLowerCase();
                        presInfo.features.remove(resource);
                        changes |= 4;
                        break;
                    }
                    // An incoming subscription request. The sender is flagged online, and a
                    // missing roster entry is created with subscription NONE as a pending entry;
                    // an existing entry just takes the new name.
                    case 2: {
                        boolean wasOnline = presInfo.online;
                        presInfo.online = true;
                        BonusAnimator.toBareJid(target);
                        String rosterName = presenceMessage.name;
                        entry = getRosterEntry(target);
                        if (entry == null) {
                            String senderJid = BonusAnimator.toBareJid(target);
                            RosterEntry entryToAdd = new RosterEntry();
                            entryToAdd.hasTopic = true;
                            entryToAdd.topic = senderJid;
                            entryToAdd.hasPayload = true;
                            entryToAdd.payload = rosterName;
                            entryToAdd.hasAction = true;
                            entryToAdd.action = RosterItemType.NONE;
                            entry = updateRosterEntry(entryToAdd, true);
                        } else {
                            entry.name = rosterName;
                        }
                        if (isNewPresence) {
                            entry.presence = presInfo;
                        }
                        // When we neither receive this contact's presence nor have a request
                        // pending, the request is auto-rejected unless the ADD_TO_FRIENDS policy
                        // is ACCEPT_ALL and the sender is not blocked. Setting deleted first makes
                        // handleUnsubscribe skip its rejection dialog.
                        if (entry.subscription != RosterItemType.TO && entry.pendingState != RosterItemStatus.SUBSCRIPTION_PENDING) {
                            IUserPrivacyProperties properties = service.getUserProfileService().getPrivacyProperties();
                            if (properties == null || properties.getValue(NotificationType.ADD_TO_FRIENDS) != FriendRequestPolicy.ACCEPT_ALL) {
                                entry.presence = presInfo;
                                entry.deleted = true;
                                handleUnsubscribe(target);
                                return;
                            }
                            long userId = 0L;
                            try {
                                userId = Long.parseLong(BonusAnimator.getLocalPart(target));
                            } catch (NumberFormatException e) {}
                            PrivacyEntry privacy = findPrivacyEntry(userId);
                            if (privacy != null && privacy.blocked) {
                                entry.presence = presInfo;
                                entry.deleted = true;
                                handleUnsubscribe(target);
                                return;
                            }
                            // The accepted request becomes a notification keyed by the contact
                            // jid, which case 3 and handleUnsubscribe remove, plus a
                            // pending-friendship dialog for the requester.
                            ClientRegistry rosterHelper = service.clientRegistry;
                            Bundle bundle = new Bundle();
                            bundle.putString("contactJid", BonusAnimator.toBareJid(target));
                            bundle.putString("contactName", rosterName);
                            rosterHelper.addNotification(1, bundle);
                            long requesterId = 0L;
                            try {
                                requesterId = Long.parseLong(BonusAnimator.getLocalPart(target));
                            } catch (NumberFormatException e) {}
                            Bundle args = new Bundle();
                            args.putLong("userId", requesterId);
                            args.putString("userNick", rosterName);
                            NotificationController notifications = service.notificationHelper;
                            Resources resources = service.getResources();
                            notifications.showDialog(getBaseApplication().getDialogClass(PendingFriendshipRequestDialogFragment.class), args, rosterName,
                                    resources.getString(R.string.notification_text_friendship_request), 0, 0L);
                        } else {
                            // We already follow this contact or asked to, so the request is
                            // granted. For example, for a non-pending entry with subscription TO,
                            // requestSubscription sends SUBSCRIBED and clears online again, and
                            // wasOnline false then matches online false, so flag 8 is not added.
                            requestSubscription(target, rosterName);
                        }
                        if (wasOnline != presInfo.online) {
                            changes |= 8;
                        }
                        break;
                    }
                    case 3: {
                        ClientRegistry rosterHelper = service.clientRegistry;
                        Bundle bundle = new Bundle();
                        bundle.putString("contactJid", BonusAnimator.toBareJid(target));
                        rosterHelper.removeNotification(1, bundle);
                        break;
                    }
                    case 4:
                        if (presInfo.online) {
                            presInfo.online = false;
                            changes |= 8;
                        }
                        break;
                    case 5:
                        // Unsubscribe is handled entirely by handleUnsubscribe, which does its own
                        // notifying, so the code after the switch is skipped.
                        handleUnsubscribe(target);
                        return;
                    default:
                        break;
                }
                // A newly built presence is attached to its entry and reported with flag 1 in
                // place of the collected changes. A presence from a sender with no roster entry is
                // neither stored nor reported, and an unchanged one (changes 0) is not reported.
                int notifyChanges = 1;
                if (isNewPresence) {
                    if (entry != null) {
                        entry.presence = presInfo;
                    }
                } else {
                    notifyChanges = changes;
                }
                if (notifyChanges != 0 && entry != null) {
                    notifyPresenceChanged(presInfo, notifyChanges);
                    return;
                }
            }
        } else if (msg.hasRosterCommand) {
            SyncCommand roster = msg.rosterCommand;
            // A roster command with a payload is only formatted and then dropped.
            if (roster.hasPayload) {
                describeEntity(roster.payload);
                return;
            }
            if (roster.hasAction) {
                switch (((RosterAction) roster.action).ordinal()) {
                    case 0: {
                        // Loads every entry from a full roster reply as a non-pending entry, then
                        // announces the user as available.
                        for (RosterEntry entry : (List<RosterEntry>) roster.entries) {
                            updateRosterEntry(entry, false);
                        }

                        WhateverMessage online = new WhateverMessage(0);
                        online.hasValue = true;
                        online.value = PresenceStatus.AVAILABLE;
                        ServiceMessage onlineMessage = new ServiceMessage();
                        onlineMessage.hasPresence = true;
                        onlineMessage.presence = online;
                        super.sendMessage(onlineMessage);

                        BaseApplication application = getBaseApplication();
                        // Friends from the linked social network are resolved to user profiles.
                        // Each one that is not yet a BOTH contact goes to notifyNewContact, and a
                        // RemoteException skips the whole lookup.
                        ArrayList friendIds = SocialFriendsUtils.getFriendIds(application);
                        if (friendIds != null && !friendIds.isEmpty()) {
                            SocialIdType account = SocialFriendsUtils.getSocialNetwork(application);
                            UserProfileService registry = (UserProfileService) service.getUserProfileService().getService();
                            try {
                                ProtoParcelable html = registry.findUsersBySocialIds(AppUtils.toProto(account), friendIds);
                                if (html != null && AccountProfileManager.isOk(((ClientInfo) html.message).status)) {
                                    for (MessageRecord messageRecord : (List<MessageRecord>) ((ClientInfo) html.message).profiles) {
                                        IRosterEntry rosterEntry = getRosterEntry(buildJid(messageRecord.offset_));
                                        boolean isEstablished = rosterEntry != null && rosterEntry.subscription == RosterItemType.BOTH;
                                        if (!isEstablished) {
                                            notifyNewContact(messageRecord.offset_, messageRecord.name_);
                                        }
                                    }
                                }
                            } catch (RemoteException e) {}
                        }

                        // The last user id is treated the same way, but with a null nick, so
                        // notifyNewContact never posts its message for it.
                        Long lastUserId = AppUtils.getLastUserId(service);
                        if (lastUserId != null && lastUserId > 0L) {
                            IRosterEntry lastUserItem = getRosterEntry(buildJid(lastUserId));
                            if (lastUserItem == null || lastUserItem.subscription != RosterItemType.BOTH) {
                                notifyNewContact(lastUserId, null);
                            }
                        }
                        break;
                    }
                    case 1:
                    case 2:
                        // Single-entry roster commands read only the first entry; an empty entry
                        // list makes get(0) throw IndexOutOfBoundsException.
                        updateRosterEntry((RosterEntry) roster.entries.get(0), false);
                        return;
                    case 3:
                        removeRosterEntry(((RosterEntry) roster.entries.get(0)).topic);
                        return;
                    default:
                        break;
                }
            }
        } else if (msg.hasBookmarkCommand) {
            SyncCommand bookmarkCommand = msg.bookmarkCommand;
            // A bookmark command with a payload is only formatted and then dropped.
            if (bookmarkCommand.hasPayload) {
                describeEntity(bookmarkCommand.payload);
                return;
            }
            if (bookmarkCommand.hasAction) {
                switch (((BookmarkAction) bookmarkCommand.action).ordinal()) {
                    case 0:
                        for (BookmarkEntry entry : (List<BookmarkEntry>) bookmarkCommand.entries) {
                            // Only bookmarks not yet in the map and explicitly enabled cause a
                            // room to be found or created and joined. The check runs before
                            // updateBookmark adds the entry, so a repeated list does not join
                            // again.
                            if ((IBookmark) bookmarks.get(entry.name.toLowerCase()) == null && entry.hasEnabled && entry.enabled) {
                                String jid = entry.name;
                                String name = entry.subject;
                                ChatRoom chatRoom = messageManager.findRoom(jid);
                                if (chatRoom == null) {
                                    // A room without a name is named after the local part of its
                                    // jid.
                                    if (StringUtils.isEmpty(name)) {
                                        name = BonusAnimator.getLocalPart(jid);
                                    }
                                    chatRoom = messageManager.createRoom(jid, name);
                                }
                                messageManager.joinRoom(chatRoom, true, false);
                            }
                            updateBookmark(entry);
                        }
                        break;
                    case 1:
                    case 3:
                        updateBookmark((BookmarkEntry) bookmarkCommand.entries.get(0));
                        return;
                    case 2:
                        // Removal uses the same lower-case key as updateBookmark.
                        bookmarks.remove(((BookmarkEntry) bookmarkCommand.entries.get(0)).name.toLowerCase());
                        return;
                    default:
                        return;
                }
            }
        } else if (!msg.hasGame && !msg.hasSocial) {
            if (msg.hasPlatformLink) {
                PlatformLinkRequest request = msg.platformLink;
                Objects.toString((RoomCommandType) request.roomCommandType);
                Objects.toString((FlaggedMessageMicro) request.flagged);
                // A platform-link message becomes an unread message, formatted by describeEntity,
                // in a chat with the target; that chat is created even when one exists elsewhere.
                if (request.hasMessage) {
                    String target = (String) request.target;
                    String text = describeEntity((OneofMessage) request.message);
                    MessageChannel conversation = messageManager.createChat(target, null, null);
                    messageManager.notifyUnreadMessage(conversation, messageManager.createMessage(conversation, null, null, text, System.currentTimeMillis()), true);
                    return;
                }
                // A subject notice is stored only when a room with this id is known.
                if (request.hasSubject) {
                    String conversationId = (String) request.target;
                    String subject = (String) request.subject;
                    if (messageManager.findRoom(conversationId) != null) {
                        MessageChannel conversation = messageManager.findChat(conversationId, null);
                        messageManager.notifyUnreadMessage(conversation, messageManager.createMessage(conversation, null, null, subject, System.currentTimeMillis()), true);
                        return;
                    }
                }
            } else if (msg.hasInvitation) {
                InvitationMessage invitationMessage = msg.invitation;
                String chatId = invitationMessage.note;
                Objects.toString(invitationMessage.status);
                // An invitation with a payload is only formatted and then dropped; invitations
                // that are not accepted are ignored.
                if (invitationMessage.hasPayload) {
                    describeEntity(invitationMessage.payload);
                    return;
                }
                if (invitationMessage.hasAccepted && invitationMessage.accepted) {
                    // A room already known under the normalized id is joined with the flags false
                    // and true. Otherwise the room is looked up under the raw id, created if
                    // missing, and joined with both flags false.
                    ChatRoom chatRoom = messageManager.findRoom(BonusAnimator.toBareKey(chatId));
                    if (chatRoom != null) {
                        Log.e("tr4", "Game chat is not game chat");
                        messageManager.joinRoom(chatRoom, false, true);
                        return;
                    }
                    ChatRoom existing = messageManager.findRoom(chatId);
                    messageManager.joinRoom(existing == null
                            ? messageManager.createRoom(chatId, StringUtils.isEmpty(null) ? BonusAnimator.getLocalPart(chatId) : null)
                            : existing, false, false);
                    return;
                }
            } else if (!msg.hasRequest) {
                // The three sync fields are dispatched in the order A, B, C. Raw messages, and
                // anything not matched above, go to the base class queueing rather than to this
                // class's enqueueMessage override.
                if (msg.hasSyncA) {
                    dispatch(msg.syncA);
                    return;
                }
                if (msg.hasSyncB) {
                    dispatch(msg.syncB);
                    return;
                }
                if (msg.hasRaw) {
                    super.enqueueMessage(msg);
                    return;
                }
                if (msg.hasSyncC) {
                    dispatch(msg.syncC);
                    return;
                }
                super.enqueueMessage(msg);
                return;
            }
        }
    }

    /**
     * Asks the service registered under id 15 to add the user as a friend. Only on success with a
     * non-blank nick is a message posted to the handler. A RemoteException is swallowed.
     */
    public final void notifyNewContact(long userId, String userNick)
    {
        AppService service = this.service;
        try {
            ProtoParcelable ent = ((FriendsService) ((PlayingFriendsBonusFragment) service.serviceRegistry.findService(15)).getBinder()).newFriend(userId);
            if (ent != null && PlayingFriendsBonusFragment.isSuccessful((FriendsOperationResult) ent.message) && !StringUtils.isBlank(userNick)) {
                service.handler.post(new PostRunnable(this, userNick, 1));
            }
        } catch (RemoteException e) {}
    }

    /**
     * Sends a presence and its change flags to every listener. A RemoteException from one listener
     * is logged and the loop continues with the next.
     */
    public final void notifyPresenceChanged(IPresence presInfo, int changes)
    {
        synchronized (this.listeners)
        {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                IMessagingSession listener = (IMessagingSession) listeners.get(i);
                i++;
                try
                {
                    listener.onPresenceChanged(presInfo, changes);
                }
                catch (RemoteException e)
                {
                    Log.w("tr4", "Error during handling presence changed event", e);
                }
            }
        }
    }

    public final void updateBookmark(BookmarkEntry entry)
    {
        // Bookmarks are keyed by the room jid in lower case; a new bookmark is created when none
        // exists. The room jid, name, role and enabled flag are then overwritten from the entry.
        String jidLower = entry.name.toLowerCase();
        HashMap bookmarks = this.bookmarks;

        IBookmark bookmark = (IBookmark) bookmarks.get(jidLower.toLowerCase());
        if (bookmark == null) {
            bookmark = new IBookmark();
            bookmarks.put(jidLower, bookmark);
        }
        bookmark.jid = entry.name;
        bookmark.name = entry.subject;
        bookmark.role = entry.label;
        bookmark.active = entry.enabled;
    }

    /**
     * Creates or refreshes a roster contact from a server item, shows toasts for friendship
     * changes on existing contacts, and tells listeners whether the contact was added or updated.
     * The returned object is the one stored in rosterEntries.
     */
    public final IRosterEntry updateRosterEntry(RosterEntry rosterEntry, boolean pendingFlag)
    {
        String jid = rosterEntry.topic;
        IRosterEntry entry = getRosterEntry(jid);
        boolean isNewEntry = entry == null;
        if (isNewEntry)
        {
            entry = new IRosterEntry();
            HashMap map = this.rosterEntries;
            synchronized (map) {
                this.rosterEntries.put(BonusAnimator.toBareJid(jid).toLowerCase(), entry);
            }
        }
        entry.jid = jid;
        // Without a payload the previous name is kept, so a new entry has a null name.
        String newName = rosterEntry.hasPayload ? rosterEntry.payload : entry.name;
        entry.name = newName;
        List newGroups = rosterEntry.tags;
        // Groups are copied into a new list only when they differ, so listeners keep the old list
        // object when nothing changed.
        if (!AppUtils.areEqual(entry.groups, newGroups))
            entry.groups = new ArrayList(newGroups);
        // A missing subscription field gives null rather than NONE.
        RosterItemType newSubscription = rosterEntry.hasAction ? rosterEntry.action : null;
        // The item's ask (subscribe or unsubscribe) is what we wait for.
        RosterItemStatus newPending = !rosterEntry.hasSubscription ? null
                : rosterEntry.subscription == SubscriptionType.SUBSCRIBE ? RosterItemStatus.SUBSCRIPTION_PENDING : RosterItemStatus.UNSUBSCRIPTION_PENDING;
        // Toasts are shown only for entries that already existed. For example, a pending state
        // that changes from null to SUBSCRIPTION_PENDING with subscription NONE shows "request
        // sent"; leaving SUBSCRIPTION_PENDING without reaching TO or BOTH shows the cancel toast.
        // Both use the name already updated above.
        if (!isNewEntry)
        {
            Context context = service.getApplicationContext();
            if (entry.pendingState != newPending)
            {
                if (newPending == RosterItemStatus.SUBSCRIPTION_PENDING && newSubscription != RosterItemType.FROM && newSubscription != RosterItemType.BOTH)
                    showToast(context.getString(R.string.friendship_request_sent, newName));
                if (entry.pendingState == RosterItemStatus.SUBSCRIPTION_PENDING && newSubscription != RosterItemType.TO && newSubscription != RosterItemType.BOTH)
                    showToast(context.getString(R.string.friendship_cancel, entry.name));
            }
            RosterItemType oldSubscription = entry.subscription;
            // A change to BOTH shows the granted toast; any other change away from TO or BOTH
            // shows the lost toast.
            if (oldSubscription != newSubscription)
            {
                if (newSubscription == RosterItemType.BOTH)
                    showToast(context.getString(R.string.friendship_granted, newName));
                else
                if (oldSubscription == RosterItemType.TO || oldSubscription == RosterItemType.BOTH)
                    showToast(context.getString(R.string.friendship_lost, entry.name));
            }
        }
        entry.subscription = newSubscription;
        entry.pendingState = newPending;
        // The flags are set before the listeners run, so callbacks see the final state of the
        // entry.
        entry.pending = pendingFlag;
        synchronized (this.listeners)
        {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            int i = 0;
            if (isNewEntry)
            {
                while (i < size) {
                    IMessagingSession listener = (IMessagingSession) listeners.get(i);
                    i++;
                    try
                    {
                        listener.onEntryAdded(entry);
                    }
                    catch (RemoteException e)
                    {
                        Log.e("tr4", "Error upon handling event onRosterEntryAdded() by ".concat(String.valueOf(listener)));
                    }
                }
            }
            else
            {
                while (i < size) {
                    IMessagingSession listener = (IMessagingSession) listeners.get(i);
                    i++;
                    try
                    {
                        listener.onEntryUpdated(entry);
                    }
                    catch (RemoteException e)
                    {
                        Log.e("tr4", "Error upon handling event onRosterEntryChanged() by ".concat(String.valueOf(listener)));
                    }
                }
            }
        }
        return entry;
    }

    /**
     * Ends a contact relationship, but only while the session is open and the contact is in the
     * roster. A waiting request or an online presence is answered with UNSUBSCRIBED, and an online
     * presence is then cleared and reported with flag 8.
     */
    public final void handleUnsubscribe(String jid)
    {
        if (this.sessionOpen)
        {
            String bareJid = BonusAnimator.toBareJid(jid);
            IRosterEntry contact = getRosterEntry(bareJid);
            if (contact != null)
            {
                IPresence presInfo = contact.presence;
                boolean isOnline = presInfo != null && presInfo.online;
                if (contact.pendingState == RosterItemStatus.SUBSCRIPTION_PENDING || isOnline)
                {
                    WhateverMessage presenceMessage = new WhateverMessage(0);
                    presenceMessage.hasValue = true;
                    presenceMessage.value = PresenceStatus.UNSUBSCRIBED;
                    presenceMessage.hasDetail = true;
                    presenceMessage.detail = bareJid;
                    ServiceMessage autoSubscribeResponse = new ServiceMessage();
                    autoSubscribeResponse.hasPresence = true;
                    autoSubscribeResponse.presence = presenceMessage;
                    super.sendMessage(autoSubscribeResponse);
                    if (isOnline)
                    {
                        presInfo.online = false;
                        notifyPresenceChanged(presInfo, 8);
                    }
                }
                AppService appService = this.service;
                // A pending contact exists only locally, so it is removed here. A rejection dialog
                // is shown unless the contact was marked deleted. A settled contact is instead
                // removed on the server with a REMOVE_ENTRY roster command.
                if (contact.pending)
                {
                    removeRosterEntry(bareJid);
                    if (!contact.deleted)
                    {
                        String name = contact.name;
                        Bundle args = new Bundle();
                        long userId = 0L;
                        try {
                            userId = Long.parseLong(BonusAnimator.getLocalPart(bareJid));
                        } catch (NumberFormatException ex) {}
                        args.putLong("userId", userId);
                        args.putString("userNick", name);
                        NotificationController notifications = appService.notificationHelper;
                        Resources resources = appService.getResources();
                        notifications.showDialog(getBaseApplication().getDialogClass(FriendshipRequestRejectDialogFragment.class), args, name,
                                resources.getString(R.string.notification_text_friendship_request), 0, 0L);
                    }
                } else
                {
                    SyncCommand command = new SyncCommand(1);
                    RosterEntry entry = new RosterEntry();
                    entry.hasTopic = true;
                    entry.topic = bareJid;
                    command.addEntry(entry);
                    command.hasAction = true;
                    command.action = RosterAction.REMOVE_ENTRY;

                    ServiceMessage message = new ServiceMessage();
                    message.hasRosterCommand = true;
                    message.rosterCommand = command;
                    super.sendMessage(message);
                }
                // Any friendship notification for the contact is removed in every case where the
                // contact exists.
                ClientRegistry rosterHelper = appService.clientRegistry;
                Bundle bundle = new Bundle();
                bundle.putString("contactJid", BonusAnimator.toBareJid(bareJid));
                rosterHelper.removeNotification(1, bundle);
            }
        }
    }

    /**
     * Removes a contact under its normalized key. A non-pending contact that was followed (TO or
     * BOTH) shows the lost toast. Listeners get onEntryDeleted with the key even when no entry was
     * stored.
     */
    public final void removeRosterEntry(String jid)
    {
        String id = BonusAnimator.toBareKey(jid);
        synchronized (rosterEntries) {
            IRosterEntry rosterEntry = (IRosterEntry) this.rosterEntries.remove(id);
            if (rosterEntry != null && !rosterEntry.pending)
            {
                Context context = this.service.getApplicationContext();
                if (rosterEntry.subscription == RosterItemType.TO || rosterEntry.subscription == RosterItemType.BOTH)
                    showToast(context.getString(R.string.friendship_lost, rosterEntry.name));
            }
        }

        synchronized (this.listeners) {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                IMessagingSession listener = (IMessagingSession) listeners.get(i);
                try {
                    listener.onEntryDeleted(id);
                } catch (RemoteException e) {
                    Log.e("tr4", "Error upon handling event onRosterEntryRemoved() by " + listener);
                }
            }
        }
    }

    /**
     * Sends a blocking request that carries the user's jid and expects a GameMessages reply; an
     * AuthException gives null after logging.
     */
    public final GameMessages getGameChatMessages()
    {
        try
        {
            AdUnit request = new AdUnit(1);
            String jid = userJid;
            request.hasStringValue1 = true;
            request.stringValue1 = jid;
            ServiceMessage message = new ServiceMessage();
            message.hasGameChat = true;
            message.gameChatRequest = request;
            return (GameMessages) super.request(message, GameMessages.class);
        } catch (AuthException ex) {
            Log.w("tr4", "Can't request the list of game chat messages");
            return null;
        }
    }

    public final void showToast(String message)
    {
        // The toast text is posted to the service handler with mode 0; notifyNewContact posts the
        // same runnable type with 1.
        service.handler.post(
                new PostRunnable(this, message, 0));
    }

    @Override
    public final boolean enqueueMessage(MessageMicro message)
    {
        // Puts the message on the queue of the processor created in init. A missing processor is
        // logged, and a processor whose initialized flag is false drops the message silently. The
        // offer's result is ignored, and true is returned in every case.
        ServiceMessage msg = (ServiceMessage) message;
        TableManager queueProcessor = this.queueProcessor;
        if (queueProcessor != null) {
            if (queueProcessor.initialized) {
                ((LinkedBlockingQueue) queueProcessor.target).offer(msg);
            }
        } else {
            Log.e("tr4", "Service is not initialized, but handle service message called");
        }
        return true;
    }

    @Override
    public final void closeDatabase()
    {
        // Closes the message database only while it is open, so a second call does nothing.
        SQLiteDatabase db = messageManager.database;
        if (db.isOpen())
        {
            db.close();
        }
    }

    @Override
    public final void init()
    {
        // The queue processor is created and started at most once per init/deInit cycle. A
        // repeated call only logs a warning, but super.init runs either way.
        synchronized (this) {
            if (!initialized) {
                queueProcessor = new TableManager(
                        "MessagingServiceQueueProcessor",
                        new RangeChangeHandler(this, 18),
                        new ServiceMessage()
                );
                queueProcessor.init();
                initialized = true;
            } else {
                Log.w("tr4", "Messaging service already initialized");
            }
        }
        super.init();
    }

    @Override
    public final void deInit()
    {
        synchronized (this) {
            if (initialized)
            {
                // shutdownThread followed by joinThread waits for the processing thread to end
                // before the processor is dropped. After this, enqueueMessage logs an error for
                // every message.
                queueProcessor.shutdownThread();
                queueProcessor.joinThread();
                queueProcessor = null;
                initialized = false;
            } else
            {
                Log.w("tr4", "Messaging service is not initialized, but deInit() called");
            }
        }
        super.deInit();
    }

    @Override
    public final void onConnectionChanged(boolean connected)
    {
        // The base class is updated first. Every conversation then gets the connection state as
        // its history and muted flags, so all of them change together.
        super.onConnectionChanged(connected);
        ContentValuesHolder contentValuesHolder = messageManager;
        contentValuesHolder.historyEnabled = connected;
        for (MessageChannel conversation : (Collection<MessageChannel>) contentValuesHolder.chatsByJid.values()) {
            conversation.setMuted(connected);
        }
        if (!connected)
        {
            // On disconnect the service stops listening to session data and removes its friendship
            // notification, using an empty bundle.
            getSessionInfo().removeListener(this);
            service.clientRegistry.removeNotification(1, new Bundle());
        } else
        {
            // On connect the privacy list is rebuilt from the "LocalPrivacyList" preference, a
            // JSON set of jid strings. Each jid becomes a blocked jid entry that filters messages
            // and iq, numbered from 1; two jids get orders 1 and 2.
            privacyList = new ArrayList();
            String s = getBaseApplication().preferences.getString("LocalPrivacyList", null);
            if (s != null)
                try
                {
                    Iterator iterator = ((Set) new Gson().fromJson(s, new StringSetTypeReference().getType())).iterator();
                    int order = 1;
                    while (iterator.hasNext())
                    {
                        String id = (String) iterator.next();
                        PrivacyEntry entry = new PrivacyEntry();
                        entry.hasBlocked = true;
                        entry.blocked = true;
                        entry.hasFilterMessage = true;
                        entry.filterMessage = true;
                        entry.hasFilterIq = true;
                        entry.filterIq = true;
                        entry.hasType = true;
                        entry.type = PrivacyItemType.jid;
                        entry.hasValue = true;
                        entry.value = id;
                        entry.hasOrder = true;
                        entry.order = order;
                        privacyList.add(entry);
                        order++;
                    }
                }
                catch (Exception ex)
                {
                    // A parse failure is logged and keeps the entries added so far, which may be
                    // none; a missing preference leaves the list empty.
                    Log.e("tr4", "Can't parse local privacy list data: ".concat(s), ex);
                }
            getSessionInfo().addListener(this);
        }
        // The notifier's collection is scheduled only on connect, after the privacy list and
        // session listener are in place.
        if (connected)
            this.notifier.scheduleCollect();
    }
}
