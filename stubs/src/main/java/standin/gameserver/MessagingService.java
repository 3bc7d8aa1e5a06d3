// Stand-in for the game server: the messaging service (id 5), an XMPP-like roster, presence and
// chat service kept per account: each user's roster with its two-way subscriptions, the friendship
// requests waiting for an answer, and one-to-one chat messages routed between users.
package standin.gameserver;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.XmppMessageType;
import unnamed.PresenceStatus;
import unnamed.RosterAction;
import unnamed.RosterEntry;
import unnamed.RosterItemType;
import unnamed.ServiceEnvelope;
import unnamed.ServiceMessage;
import unnamed.SessionMessage;
import unnamed.SubscriptionType;
import unnamed.SyncCommand;
import unnamed.WhateverMessage;
import unnamed.XmppMessage;

/**
 * The client's ServiceMessage (unnamed.MessagingService): 1 asks for the session (answered by 12,
 * a SessionMessage with the domain as jid and as the host the client makes its chat sessions under,
 * "id@host", in the field it keeps as userNick); 4 roster commands (get, add or
 * rename, remove), answered and pushed as 4; 3 presences (available, subscribe, subscribed,
 * unsubscribe, unsubscribed), passed on with the sender in "from"; 2 chat messages, passed on with
 * the sender's jid in field 1 and nick in field 10. A jid is the user id "@" DOMAIN.
 */
public final class MessagingService {
    public static final int SERVICE_ID = 5;
    public static final String DOMAIN = "standin.local";

    private static final Map<GameProtocol, MessagingService> BY_PROTOCOL = new WeakHashMap<>();

    /** One user's state; a user without a connection keeps what was sent to it in its inbox. */
    private static final class User {
        final long id;
        String nick;
        ClientSession session;
        String resource = "";
        boolean available;
        final Map<Long, Item> roster = new LinkedHashMap<>();
        /** Users who asked for this user's presence and wait for an answer. */
        final Set<Long> requestsIn = new LinkedHashSet<>();
        /** Everything pushed to this user, in order. */
        final List<ServiceMessage> inbox = new ArrayList<>();
        /** Pushes not yet sent: the user had no open session. */
        final List<ServiceMessage> unsent = new ArrayList<>();

        User(long id) {
            this.id = id;
        }
    }

    /** A roster item: the contact's presence reaches the owner (to), the owner's the contact (from). */
    private static final class Item {
        final long contactId;
        String name;
        boolean to;
        boolean from;
        boolean asking;

        Item(long contactId) {
            this.contactId = contactId;
        }
    }

    // Guarded by this.
    private final Map<Long, User> users = new LinkedHashMap<>();

    /** The messaging service of the server whose protocol this is. */
    public static MessagingService of(GameProtocol protocol) {
        synchronized (BY_PROTOCOL) {
            return BY_PROTOCOL.computeIfAbsent(protocol, p -> new MessagingService());
        }
    }

    public static String jid(long userId) {
        return userId + "@" + DOMAIN;
    }

    /** Handles one envelope of a connection; every answer goes out through deliver, so none is returned. */
    public List<ServiceEnvelope> answer(ClientSession session, byte[] payload) throws IOException {
        ServiceMessage message = (ServiceMessage) new ServiceMessage().mergeFrom(payload);
        GameProtocol.Account account = session.account();
        synchronized (this) {
            if (message.hasClient) {
                SessionMessage reply = new SessionMessage();
                reply.hasComplete = true;
                reply.complete = account != null;
                if (account != null) {
                    User user = user(account.userId, account.nick);
                    user.session = session;
                    user.resource = message.client.stringValue1;
                    reply.hasJid = true;
                    reply.jid = DOMAIN;
                    reply.hasNick = true;
                    reply.nick = DOMAIN;
                }
                ServiceMessage out = new ServiceMessage();
                out.hasSyncB = true;
                out.syncB = reply;
                send(session, out);
                if (account != null) {
                    // What came while the user was away follows the session answer.
                    flush(user(account.userId, null));
                }
            } else if (account != null) {
                User user = user(account.userId, account.nick);
                if (user.session != session) {
                    // Only the connection that opened the messaging session speaks for the user.
                    return Collections.emptyList();
                }
                handle(user, message);
            }
        }
        return Collections.emptyList();
    }

    /** Handles a message as sent by a user who has no connection (a player the test plays). */
    public synchronized void actAs(long userId, String nick, ServiceMessage message) {
        handle(user(userId, nick), message);
    }

    /** The users online now (their presence is available), by user id, with their nicks. */
    public synchronized Map<Long, String> online() {
        Map<Long, String> online = new LinkedHashMap<>();
        for (User user : users.values()) {
            if (user.available) {
                online.put(user.id, user.nick);
            }
        }
        return online;
    }

    /** What was pushed to the user so far, oldest first. */
    public synchronized List<ServiceMessage> received(long userId) {
        User user = users.get(userId);
        return user == null ? new ArrayList<>() : new ArrayList<>(user.inbox);
    }

    /** The roster item type the owner has for the contact, or null when the contact is not on it. */
    public synchronized RosterItemType subscription(long ownerId, long contactId) {
        User owner = users.get(ownerId);
        Item item = owner == null ? null : owner.roster.get(contactId);
        return item == null ? null : type(item);
    }

    private void handle(User user, ServiceMessage message) {
        if (message.hasRosterCommand && message.rosterCommand.hasAction) {
            roster(user, message.rosterCommand);
        } else if (message.hasPresence && message.presence.hasValue) {
            presence(user, message.presence);
        } else if (message.hasMessage) {
            chat(user, message.message);
        }
    }

    private void roster(User user, SyncCommand command) {
        RosterAction action = (RosterAction) command.action;
        if (action == RosterAction.GET_ROSTER) {
            SyncCommand reply = new SyncCommand(1);
            reply.hasAction = true;
            reply.action = RosterAction.GET_ROSTER;
            for (Item item : user.roster.values()) {
                reply.addEntry(entry(item));
            }
            deliver(user, rosterMessage(reply));
            return;
        }
        if (command.entries.isEmpty()) {
            return;
        }
        Long contactId = userId(((RosterEntry) command.entries.get(0)).topic);
        if (contactId == null || contactId == user.id) {
            return;
        }
        RosterEntry requested = (RosterEntry) command.entries.get(0);
        if (action == RosterAction.ADD_ENTRY || action == RosterAction.UPDATE_ENTRY) {
            Item item = user.roster.computeIfAbsent(contactId, Item::new);
            if (requested.hasPayload) {
                item.name = requested.payload;
            }
            pushItem(user, item);
        } else if (action == RosterAction.REMOVE_ENTRY) {
            Item removed = user.roster.remove(contactId);
            user.requestsIn.remove(contactId);
            if (removed == null) {
                return;
            }
            SyncCommand push = new SyncCommand(1);
            push.hasAction = true;
            push.action = RosterAction.REMOVE_ENTRY;
            RosterEntry gone = new RosterEntry();
            gone.hasTopic = true;
            gone.topic = jid(contactId);
            push.addEntry(gone);
            deliver(user, rosterMessage(push));
            // Removing a contact ends both subscriptions, as seen from the contact too.
            User contact = user(contactId, null);
            contact.requestsIn.remove(user.id);
            Item back = contact.roster.get(user.id);
            if (back != null && (back.to || back.from || back.asking)) {
                back.to = false;
                back.from = false;
                back.asking = false;
                pushItem(contact, back);
            }
        }
    }

    private void presence(User user, WhateverMessage presence) {
        PresenceStatus status = (PresenceStatus) presence.value;
        if (status == PresenceStatus.AVAILABLE || status == PresenceStatus.UNAVAILABLE) {
            user.available = status == PresenceStatus.AVAILABLE;
            for (Item item : user.roster.values()) {
                User contact = user(item.contactId, null);
                if (item.from) {
                    deliver(contact, presenceMessage(status, user));
                }
                if (user.available && item.to && contact.available) {
                    deliver(user, presenceMessage(PresenceStatus.AVAILABLE, contact));
                }
            }
            if (user.available) {
                // Requests made while the user was away are asked again.
                for (Long requesterId : user.requestsIn) {
                    deliver(user, presenceMessage(PresenceStatus.SUBSCRIBE, user(requesterId, null)));
                }
            }
            return;
        }
        Long contactId = userId(presence.detail);
        if (contactId == null || contactId == user.id) {
            return;
        }
        User contact = user(contactId, null);
        switch (status) {
            case SUBSCRIBE: {
                Item item = user.roster.computeIfAbsent(contactId, Item::new);
                if (item.to) {
                    return;
                }
                Item back = contact.roster.get(user.id);
                if (back != null && back.from) {
                    // The contact has granted it before: no new question.
                    item.to = true;
                    pushItem(user, item);
                    deliver(user, presenceMessage(PresenceStatus.SUBSCRIBED, contact));
                    return;
                }
                item.asking = true;
                pushItem(user, item);
                contact.requestsIn.add(user.id);
                deliver(contact, presenceMessage(PresenceStatus.SUBSCRIBE, user));
                break;
            }
            case SUBSCRIBED: {
                // Only a request that waits can be granted.
                if (!user.requestsIn.remove(contactId)) {
                    return;
                }
                Item asked = contact.roster.computeIfAbsent(user.id, Item::new);
                asked.to = true;
                asked.asking = false;
                Item item = user.roster.computeIfAbsent(contactId, Item::new);
                item.from = true;
                if (item.name == null) {
                    item.name = contact.nick;
                }
                pushItem(contact, asked);
                pushItem(user, item);
                deliver(contact, presenceMessage(PresenceStatus.SUBSCRIBED, user));
                break;
            }
            case UNSUBSCRIBED: {
                // Refuses a waiting request, or takes back what was granted.
                boolean waited = user.requestsIn.remove(contactId);
                Item asked = contact.roster.get(user.id);
                Item item = user.roster.get(contactId);
                boolean granted = item != null && item.from;
                if (!waited && !granted) {
                    return;
                }
                if (item != null) {
                    item.from = false;
                    pushItem(user, item);
                }
                if (asked != null) {
                    asked.to = false;
                    asked.asking = false;
                    pushItem(contact, asked);
                }
                deliver(contact, presenceMessage(PresenceStatus.UNSUBSCRIBED, user));
                break;
            }
            case UNSUBSCRIBE: {
                contact.requestsIn.remove(user.id);
                Item item = user.roster.get(contactId);
                if (item != null) {
                    item.to = false;
                    item.asking = false;
                    pushItem(user, item);
                }
                Item back = contact.roster.get(user.id);
                if (back != null && back.from) {
                    back.from = false;
                    pushItem(contact, back);
                }
                deliver(contact, presenceMessage(PresenceStatus.UNSUBSCRIBE, user));
                break;
            }
            default:
                break;
        }
    }

    private void chat(User user, XmppMessage message) {
        Long contactId = userId(message.to);
        if (contactId == null || !message.hasBody) {
            return;
        }
        XmppMessage out = new XmppMessage();
        out.hasMessageId = true;
        out.messageId = jid(user.id);
        out.hasTo = true;
        out.to = jid(contactId);
        out.hasType = true;
        out.type = message.hasType ? message.type : XmppMessageType.CHAT;
        out.hasBody = true;
        out.body = message.body;
        if (user.nick != null) {
            // The client takes the sender's name from this field.
            out.hasLanguage = true;
            out.language = user.nick;
        }
        ServiceMessage push = new ServiceMessage();
        push.hasMessage = true;
        push.message = out;
        deliver(user(contactId, null), push);
    }

    private User user(long userId, String nick) {
        User user = users.computeIfAbsent(userId, User::new);
        if (nick != null) {
            user.nick = nick;
        }
        return user;
    }

    private void pushItem(User owner, Item item) {
        SyncCommand push = new SyncCommand(1);
        push.hasAction = true;
        push.action = RosterAction.UPDATE_ENTRY;
        push.addEntry(entry(item));
        deliver(owner, rosterMessage(push));
    }

    private RosterEntry entry(Item item) {
        RosterEntry entry = new RosterEntry();
        entry.hasTopic = true;
        entry.topic = jid(item.contactId);
        String name = item.name != null ? item.name : user(item.contactId, null).nick;
        if (name != null) {
            entry.hasPayload = true;
            entry.payload = name;
        }
        entry.hasAction = true;
        entry.action = type(item);
        if (item.asking) {
            entry.hasSubscription = true;
            entry.subscription = SubscriptionType.SUBSCRIBE;
        }
        return entry;
    }

    private static RosterItemType type(Item item) {
        return item.to ? (item.from ? RosterItemType.BOTH : RosterItemType.TO)
                : (item.from ? RosterItemType.FROM : RosterItemType.NONE);
    }

    private static ServiceMessage rosterMessage(SyncCommand command) {
        ServiceMessage message = new ServiceMessage();
        message.hasRosterCommand = true;
        message.rosterCommand = command;
        return message;
    }

    private ServiceMessage presenceMessage(PresenceStatus status, User from) {
        WhateverMessage presence = new WhateverMessage(0);
        presence.hasValue = true;
        presence.value = status;
        presence.hasFrom = true;
        presence.from = jid(from.id) + (from.resource.isEmpty() ? "" : "/" + from.resource);
        if (from.nick != null) {
            presence.hasName = true;
            presence.name = from.nick;
        }
        ServiceMessage message = new ServiceMessage();
        message.hasPresence = true;
        message.presence = presence;
        return message;
    }

    /** Sends to the user's open session; without one the push waits for the next session. */
    private void deliver(User user, ServiceMessage message) {
        user.inbox.add(message);
        user.unsent.add(message);
        flush(user);
    }

    private static void flush(User user) {
        if (user.session == null) {
            return;
        }
        try {
            for (ServiceMessage pending : user.unsent) {
                send(user.session, pending);
            }
            user.unsent.clear();
        } catch (IOException e) {
            user.session = null;
            user.available = false;
        }
    }

    private static void send(ClientSession session, ServiceMessage message) throws IOException {
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = SERVICE_ID;
        envelope.hasPayload = true;
        envelope.payload = ByteStringMicro.copyFrom(message.toByteArray());
        session.send(envelope);
    }

    /** The user id of a jid of this domain, or null for any other address. */
    private static Long userId(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        if (at <= 0 || !jid.regionMatches(true, at + 1, DOMAIN, 0, DOMAIN.length())) {
            return null;
        }
        try {
            return Long.parseLong(jid.substring(0, at));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
