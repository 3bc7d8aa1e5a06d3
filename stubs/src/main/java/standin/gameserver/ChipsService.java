// Stand-in for the game server: the money service (id 8), kept per account: each user's chips
// balance, the chips a user sent to others and the gifts waiting for a user to take them, and
// each user's money operations.
package standin.gameserver;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.CurrencyAmountMessage;
import unnamed.CurrencyType;
import unnamed.Field15Message;
import unnamed.HeaderMessage;
import unnamed.IntValueMessage;
import unnamed.InventoryMessage;
import unnamed.ChipsGift;
import unnamed.LongValueMessage;
import unnamed.MoneyOperationInfo;
import unnamed.MoneyServiceMessage;
import unnamed.ChipsGiftsResponse;
import unnamed.ServiceEnvelope;

/**
 * Requests as the client writes them (a MoneyServiceMessage; unnamed.MoneyServiceStub and
 * unnamed.SendChipsNotifier), each answered by one MoneyServiceMessage:
 * 4 (a user id) -> 5 (that user's chips account: 1 user id, 2 CurrencyAmountMessage);
 * 6 (a page number) -> 7 (header, 2 the count of all records, 3 that page of the user's
 * MoneyOperationInfo records, newest first);
 * 8 (1 receiver's user id, 2 game id) sends SEND_AMOUNT chips -> 9 (header, 2 the operation id)
 * and 5 (the sender's account): the sender's chips go down at once and the receiver gets a gift
 * to take; refused to oneself, to a user the server does not know, twice to the same user, past
 * SEND_LIMIT, or with fewer chips than SEND_AMOUNT;
 * 11 (a gift's id) takes the gift -> 12 (header, 2 the chips taken) and 5: each gift is taken
 * once, at most RECEIVE_LIMIT of them;
 * 13 (game id) -> 14 (ChipsGiftsResponse: header, 3 the users sent to, 4 the gifts waiting, 5 the
 * users sent to who took their gift, 6 gifts taken, 7 SEND_LIMIT, 8 RECEIVE_LIMIT) and 5.
 * A change made elsewhere on the server (setBalance, credit) is pushed to the user's open
 * connections as a lone 5, the balance the client's money service keeps (unnamed.ServiceProxy).
 */
public final class ChipsService {
    /** What a user has before any game, bonus or purchase. */
    public static final long START_CHIPS = 10_000L;
    /** The chips one send moves. */
    public static final long SEND_AMOUNT = 1_000L;
    public static final int SEND_LIMIT = 10;
    public static final int RECEIVE_LIMIT = 10;
    public static final int PAGE_SIZE = 20;

    private static final Map<GameProtocol, ChipsService> BY_PROTOCOL = new WeakHashMap<>();

    /** One user's money state besides the balance. */
    private static final class User {
        final List<ChipsGift> sent = new ArrayList<>();
        final List<ChipsGift> waiting = new ArrayList<>();
        final List<ChipsGift> takenBySent = new ArrayList<>();
        int taken;
        /** Newest first. */
        final List<MoneyOperationInfo> operations = new ArrayList<>();
    }

    // Weak: the map's value must not keep its key alive.
    private final WeakReference<GameProtocol> protocol;
    // Guarded by this.
    private final Map<Long, Long> balances = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<Long, Set<ClientSession>> online = new HashMap<>();
    private int nextGiftId = 1;
    private long nextOperationId = 1;

    private ChipsService(GameProtocol protocol) {
        this.protocol = new WeakReference<>(protocol);
    }

    /** The money service of the given server's protocol. */
    public static ChipsService of(GameProtocol protocol) {
        synchronized (BY_PROTOCOL) {
            return BY_PROTOCOL.computeIfAbsent(protocol, ChipsService::new);
        }
    }

    /** The chips the user has now; a user met for the first time starts with START_CHIPS. */
    public synchronized long balance(long userId) {
        return balances.computeIfAbsent(userId, id -> START_CHIPS);
    }

    /** Sets what the user has, as a game or purchase elsewhere on the server would; the user is told. */
    public synchronized void setBalance(long userId, long chips) {
        balances.put(userId, chips);
        push(userId);
    }

    /** A connection that logged in as the user: it hears the user's balance changes from now on. */
    public synchronized void online(ClientSession session, long userId) {
        online.computeIfAbsent(userId, id -> new LinkedHashSet<>()).add(session);
    }

    /** Tells the user's open connections the balance; a closed one is forgotten. */
    private void push(long userId) {
        Set<ClientSession> sessions = online.get(userId);
        if (sessions == null) {
            return;
        }
        MoneyServiceMessage message = new MoneyServiceMessage();
        message.hasFifth = true;
        message.fifthMessage = account(userId);
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = GameProtocol.MONEY_SERVICE;
        envelope.hasPayload = true;
        envelope.payload = ByteStringMicro.copyFrom(message.toByteArray());
        sessions.removeIf(session -> {
            try {
                session.send(envelope);
                return false;
            } catch (IOException e) {
                return true;
            }
        });
    }

    /** The ids of the gifts waiting for the user, oldest first. */
    public synchronized List<Integer> waitingGifts(long userId) {
        List<Integer> ids = new ArrayList<>();
        for (ChipsGift gift : user(userId).waiting) {
            ids.add(gift.id);
        }
        return ids;
    }

    /** The answer to one request, or null when there is none; the service needs a login. */
    public byte[] answer(ClientSession session, byte[] payload) throws IOException {
        GameProtocol.Account account = session.account();
        if (account == null) {
            return null;
        }
        MoneyServiceMessage request = new MoneyServiceMessage();
        request.mergeFrom(payload);
        MoneyServiceMessage reply = new MoneyServiceMessage();
        synchronized (this) {
            long me = account.userId;
            if (request.hasFourth) {
                long userId = request.fourthMessage.value;
                reply.hasFifth = true;
                reply.fifthMessage = account(userId);
            } else if (request.hasSixth) {
                reply.hasSeventh = true;
                reply.seventhMessage = operations(me, request.sixthMessage.value);
            } else if (request.hasEighth) {
                reply.hasNinth = true;
                reply.ninthMessage = send(me, account.nick, request.eighthMessage.int64Value);
                reply.hasFifth = true;
                reply.fifthMessage = account(me);
            } else if (request.hasEleventh) {
                reply.hasTwelfth = true;
                reply.twelfthMessage = take(me, request.eleventhMessage.value);
                reply.hasFifth = true;
                reply.fifthMessage = account(me);
            } else if (request.hasThirteenth) {
                reply.hasFourteenth = true;
                reply.fourteenthMessage = sendable(me);
                reply.hasFifth = true;
                reply.fifthMessage = account(me);
            } else {
                return null;
            }
        }
        return reply.toByteArray();
    }

    private User user(long userId) {
        return users.computeIfAbsent(userId, id -> new User());
    }

    private Field15Message account(long userId) {
        CurrencyAmountMessage chips = new CurrencyAmountMessage();
        chips.hasType = true;
        chips.type = CurrencyType.CHIPS;
        chips.hasAmount = true;
        chips.amount = balance(userId);
        Field15Message account = new Field15Message(4, false);
        account.hasNumber = true;
        account.number = userId;
        account.hasPayload = true;
        account.payload = chips;
        return account;
    }

    private InventoryMessage operations(long userId, int page) {
        List<MoneyOperationInfo> all = user(userId).operations;
        InventoryMessage answer = new InventoryMessage();
        answer.cachedSize = -1;
        answer.hasInfo = true;
        answer.info = header(null);
        answer.hasCount = true;
        answer.count = all.size();
        List<MoneyOperationInfo> items = new ArrayList<>();
        for (int i = Math.max(0, page) * PAGE_SIZE; i < all.size() && items.size() < PAGE_SIZE; i++) {
            items.add(all.get(i));
        }
        answer.items = items;
        return answer;
    }

    /** Sends chips as a player without a connection would (one the test plays); the refusal, or null. */
    public synchronized String sendAs(long fromId, String fromNick, long toId) {
        HeaderMessage header = send(fromId, fromNick, toId).first;
        return header.hasText ? header.text : null;
    }

    private LongValueMessage send(long fromId, String fromNick, long toId) {
        LongValueMessage answer = new LongValueMessage();
        answer.hasFirst = true;
        User sender = user(fromId);
        String toNick = nick(toId);
        String refusal = null;
        if (toId == fromId) {
            refusal = "You cannot send chips to yourself";
        } else if (toNick == null) {
            refusal = "No such player";
        } else if (contains(sender.sent, toId)) {
            refusal = "You have already sent chips to this player";
        } else if (sender.sent.size() >= SEND_LIMIT) {
            refusal = "You cannot send more chips today";
        } else if (balance(fromId) < SEND_AMOUNT) {
            refusal = "Not enough chips to send";
        }
        answer.first = header(refusal);
        if (refusal != null) {
            return answer;
        }
        long now = System.currentTimeMillis();
        sender.sent.add(item(0, toId, toNick, now));
        user(toId).waiting.add(item(nextGiftId++, fromId, fromNick, now));
        move(fromId, -SEND_AMOUNT, "Chips sent to " + toNick, now);
        answer.hasSecond = true;
        answer.second = nextOperationId++;
        return answer;
    }

    private IntValueMessage take(long userId, int giftId) {
        IntValueMessage answer = new IntValueMessage();
        answer.hasFirst = true;
        User user = user(userId);
        ChipsGift gift = null;
        for (ChipsGift waiting : user.waiting) {
            if (waiting.id == giftId) {
                gift = waiting;
            }
        }
        String refusal = gift == null ? "These chips have already been taken"
                : user.taken >= RECEIVE_LIMIT ? "You cannot take more chips today" : null;
        answer.first = header(refusal);
        if (refusal != null) {
            return answer;
        }
        long now = System.currentTimeMillis();
        user.waiting.remove(gift);
        user.taken++;
        user(gift.userId).takenBySent.add(item(0, userId, "", now));
        move(userId, SEND_AMOUNT, "Chips from " + gift.name, now);
        answer.hasSecond = true;
        answer.second = (int) SEND_AMOUNT;
        return answer;
    }

    private ChipsGiftsResponse sendable(long userId) {
        User user = user(userId);
        ChipsGiftsResponse data = new ChipsGiftsResponse();
        data.hasHeader = true;
        data.header_ = header(null);
        // No timestamp: the client schedules no refresh of its own.
        data.entries = new ArrayList<>(user.sent);
        data.items = new ArrayList<>(user.waiting);
        data.extras = new ArrayList<>(user.takenBySent);
        data.hasCount = true;
        data.count_ = user.taken;
        data.hasLimit = true;
        data.limit_ = SEND_LIMIT;
        data.hasOffset = true;
        data.offset_ = RECEIVE_LIMIT;
        return data;
    }

    /** Adds chips won elsewhere on this server (a gift, a spin) to the balance, recorded as an operation. */
    public synchronized void credit(long userId, long chips, String description) {
        move(userId, chips, description, System.currentTimeMillis());
        push(userId);
    }

    /** Changes the balance and records the operation. */
    private void move(long userId, long change, String description, long time) {
        long before = balance(userId);
        balances.put(userId, before + change);
        MoneyOperationInfo operation = new MoneyOperationInfo();
        operation.hasTime = true;
        operation.time = time;
        // The history shows amount - previousAmount as the change and balance + change after it.
        operation.hasPreviousAmount = true;
        operation.previousAmount = before;
        operation.hasAmount = true;
        operation.amount = before + change;
        operation.hasBalance = true;
        operation.balance = before;
        operation.hasMoneyType = true;
        operation.moneyType = "chips";
        operation.hasDescription = true;
        operation.description = description;
        user(userId).operations.add(0, operation);
    }

    /** The nick of a user this server knows: a player of the profile service or one met here. */
    private String nick(long userId) {
        GameProtocol server = protocol.get();
        String nick = server == null ? null : ProfileService.of(server).nick(userId);
        if (nick == null && balances.containsKey(userId)) {
            nick = String.valueOf(userId);
        }
        return nick;
    }

    private static boolean contains(List<ChipsGift> items, long userId) {
        for (ChipsGift item : items) {
            if (item.userId == userId) {
                return true;
            }
        }
        return false;
    }

    private static ChipsGift item(int id, long userId, String nick, long time) {
        ChipsGift item = new ChipsGift();
        if (id != 0) {
            item.hasId = true;
            item.id = id;
        }
        item.hasUserId = true;
        item.userId = userId;
        item.hasName = true;
        item.name = nick == null ? "" : nick;
        item.hasTimestamp = true;
        item.timestamp = time;
        return item;
    }

    /** OK without a refusal; otherwise a failed status carrying the refusal's text. */
    private static HeaderMessage header(String refusal) {
        HeaderMessage header = new HeaderMessage();
        header.hasStatus = true;
        header.status = refusal == null ? HeaderMessage.STATUS_OK : 2;
        if (refusal != null) {
            header.hasText = true;
            header.text = refusal;
        }
        return header;
    }
}
