// Stand-in for the game server: the action service (id 25), the chips gifts of the mega bonus that
// each account collects level by level, the bonuses table, each account's royal mega bonus spins, and
// the special offer of an account of career level 5 and above.
package standin.gameserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AuthResultCode;
import unnamed.ExtraMessage;
import unnamed.MessageBlob;
import unnamed.MetricsRecord;
import unnamed.RoyalMegaBonusMessage;
import unnamed.RoyalMegaBonusResponse;
import unnamed.TakeRoyalMegaBonusResponse;
import unnamed.VersionMessage;

/**
 * The payload is the client's LargeEnvelopeMessage (com.renlano.client.android.services.action.
 * ActionService; requests as unnamed.ActionRequest writes them): 10 (empty) asks for the gift
 * info, answered by 11 (1 status: 1 result code; 2 MetricsRecord: 1 chips of a simple gift, 2 ms
 * until the current gift is ready, 3 current level, 4 number of levels (the last is the mega
 * bonus), 5 the mega bonus prizes, 8 spins left); 12 (TakeChipsGift, 1 big gift) takes the
 * current gift (a simple one, or the spin of the mega bonus), answered by 13 (1 status, 2 chips
 * won, 3 the new gift info). The big gift is the repeat of a done step that a watched ad unlocks
 * (the step in MetricsRecord 9); this server offers no such step, so it refuses a big gift.
 * 36 asks for the bonuses table, answered by 37 (ExtraMessage: 1 status, 2 a BonusEntry per level
 * range of LevelBonusTable). 32 asks for the royal mega bonus machines, answered by 33
 * (RoyalMegaBonusResponse: 1 status, 2 a RoyalMegaBonusMessage per machine with the account's spins
 * left); 34 (1 machine level) spins one, answered by 35 (TakeRoyalMegaBonusResponse: 1 status, 2 chips
 * won, 3 the machines after the spin).
 * 28 (empty) asks for the special offer, answered by 29 (VersionMessage: 1 status, 2 the content
 * to buy (PaymentsService.SPECIAL_OFFER_CONTENT), 3 ms left of the offer, 4 the bonus chips, 5 the
 * career tournament it shows); an account below SPECIAL_OFFER_LEVEL gets no offer (5, an error).
 * Result codes: 1 OK, 2 not authenticated, 5 no offer, 7 no spin left, 8 gift not ready.
 */
public final class ActionService {
    public static final int SERVICE_ID = 25;
    /** Simple gifts before the mega bonus, and the mega bonus itself. */
    public static final int LEVELS = 4;
    public static final int SIMPLE_GIFT_CHIPS = 500;
    /** The wheel's prizes at the mega bonus level. */
    public static final List<Integer> MEGA_BONUS_PRIZES = Arrays.asList(5_000, 10_000, 25_000, 50_000);
    /** The career level from which an account is offered the special offer, and how long one lasts. */
    public static final int SPECIAL_OFFER_LEVEL = 5;
    public static final long SPECIAL_OFFER_MILLIS = 24 * 60 * 60 * 1000L;
    /** The bonus of the offer's package: 50% on its 100,000 chips. */
    public static final int SPECIAL_OFFER_BONUS = 50_000;
    /** Time from one gift to the next. */
    public static final long GIFT_INTERVAL_MILLIS = 4 * 60 * 60 * 1000L;

    static final int OK = 1;
    static final int USER_NOT_AUTHENTICATED = 2;
    static final int GIFT_NOT_READY = 8;

    /** The gift state of one account. */
    static final class Gifts {
        int level;
        /** When the current level's gift may be taken; a new account's first gift is ready. */
        long readyAt;
        long chipsWon;
    }

    /** The royal mega bonus machines, level 1 to 4: their names and the prizes of their wheels. */
    public static final String[] ROYAL_TITLES = {"Silver", "Gold", "Platinum", "Royal"};
    @SuppressWarnings("unchecked")
    public static final List<Integer>[] ROYAL_PRIZES = new List[] {
        Arrays.asList(10_000, 20_000, 50_000),
        Arrays.asList(50_000, 100_000, 250_000),
        Arrays.asList(250_000, 500_000, 1_000_000),
        Arrays.asList(1_000_000, 2_500_000, 5_000_000),
    };
    /** A new account may spin the first machine once; further spins are bought. */
    static final int WELCOME_ROYAL_SPINS = 1;

    // Weak: a closed server's gifts go with it.
    private static final Map<GameProtocol, ActionService> BY_SERVER = new WeakHashMap<>();

    private final SecureRandom random = new SecureRandom();
    // Guarded by this.
    private final Map<Long, Gifts> byUser = new HashMap<>();
    // Guarded by this.
    private final Map<Long, int[]> royalSpinsByUser = new HashMap<>();
    // Guarded by this: when the account's current special offer ends.
    private final Map<Long, Long> offerEndsByUser = new HashMap<>();

    /** The action service of the given server. */
    public static synchronized ActionService of(GameProtocol protocol) {
        return BY_SERVER.computeIfAbsent(protocol, p -> new ActionService());
    }

    /** The payloads that answer one request; none for a request this service does not know. */
    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        WireFields request = WireFields.parse(payload);
        List<byte[]> answers = new ArrayList<>();
        GameProtocol.Account account = session.account();
        if (request.has(10)) {
            ByteArrayOutputStream reply = status(account == null ? USER_NOT_AUTHENTICATED : OK);
            if (account != null) {
                synchronized (this) {
                    writeMessage(reply, 2, giftInfo(gifts(account), System.currentTimeMillis()).toByteArray());
                }
            }
            answers.add(WireFields.wrap(11, reply.toByteArray()));
        } else if (request.has(12)) {
            boolean bigGift = WireFields.parse(request.bytes(12)).varint(1, 0) != 0;
            answers.add(WireFields.wrap(13, takeGift(account, bigGift, ChipsService.of(session.server().protocol()))));
        } else if (request.has(36)) {
            ExtraMessage table = new ExtraMessage();
            table.hasBlob = true;
            table.blob = result(account == null ? AuthResultCode.USER_NOT_AUTHENTICATED : AuthResultCode.OK);
            if (account != null) {
                table.entries = LevelBonusTable.actionBonuses();
            }
            answers.add(WireFields.wrap(37, table.toByteArray()));
        } else if (request.has(32)) {
            RoyalMegaBonusResponse reply = new RoyalMegaBonusResponse();
            reply.hasResult = true;
            reply.result = result(account == null ? AuthResultCode.USER_NOT_AUTHENTICATED : AuthResultCode.OK);
            if (account != null) {
                synchronized (this) {
                    reply.bonuses = royalInfos(royalSpins(account));
                }
            }
            answers.add(WireFields.wrap(33, reply.toByteArray()));
        } else if (request.has(34)) {
            int level = (int) WireFields.parse(request.bytes(34)).varint(1, 0);
            answers.add(WireFields.wrap(35, takeRoyal(account, level, ChipsService.of(session.server().protocol())).toByteArray()));
        } else if (request.has(28)) {
            answers.add(WireFields.wrap(29, specialOffer(account, CareerService.of(session.server().protocol())).toByteArray()));
        }
        return answers;
    }

    /** The account's special offer; one that has ended is followed by a new one. */
    private VersionMessage specialOffer(GameProtocol.Account account, CareerService careers) {
        VersionMessage reply = new VersionMessage();
        reply.hasNested = true;
        if (account == null) {
            reply.nested = result(AuthResultCode.USER_NOT_AUTHENTICATED);
            return reply;
        }
        if (careers.level(account.userId) < SPECIAL_OFFER_LEVEL) {
            reply.nested = result(AuthResultCode.OPERATION_ERROR);
            return reply;
        }
        long now = System.currentTimeMillis();
        long endsAt;
        synchronized (this) {
            endsAt = offerEndsByUser.merge(account.userId, now + SPECIAL_OFFER_MILLIS, (old, fresh) -> old > now ? old : fresh);
        }
        reply.nested = result(AuthResultCode.OK);
        reply.hasName = true;
        reply.name = PaymentsService.SPECIAL_OFFER_CONTENT;
        reply.hasTimestamp = true;
        reply.timestamp = endsAt - now;
        reply.hasCount = true;
        reply.count = SPECIAL_OFFER_BONUS;
        reply.hasLabel = true;
        reply.label = CareerService.TOURNAMENT_KEY;
        return reply;
    }

    /** Spins one of the account's royal machines: a prize of its wheel, or a refusal without a spin. */
    private TakeRoyalMegaBonusResponse takeRoyal(GameProtocol.Account account, int level, ChipsService balances) {
        TakeRoyalMegaBonusResponse reply = new TakeRoyalMegaBonusResponse();
        reply.hasStatus = true;
        if (account == null) {
            reply.status = result(AuthResultCode.USER_NOT_AUTHENTICATED);
            return reply;
        }
        synchronized (this) {
            int[] spins = royalSpins(account);
            if (level < 1 || level > ROYAL_PRIZES.length || spins[level - 1] == 0) {
                reply.status = result(AuthResultCode.GIFT_UNAVAILABLE);
            } else {
                List<Integer> prizes = ROYAL_PRIZES[level - 1];
                int chips = prizes.get(random.nextInt(prizes.size()));
                spins[level - 1]--;
                gifts(account).chipsWon += chips;
                balances.credit(account.userId, chips, ROYAL_TITLES[level - 1]);
                reply.status = result(AuthResultCode.OK);
                reply.hasAmount = true;
                reply.amount = chips;
            }
            reply.bonusInfos = royalInfos(spins);
        }
        return reply;
    }

    /** Called under the lock: the spins the account has left on each royal machine. */
    private int[] royalSpins(GameProtocol.Account account) {
        return royalSpinsByUser.computeIfAbsent(account.userId, id -> {
            int[] spins = new int[ROYAL_PRIZES.length];
            spins[0] = WELCOME_ROYAL_SPINS;
            return spins;
        });
    }

    /** The royal machines as the client reads them, with the given spins left. */
    private static List<RoyalMegaBonusMessage> royalInfos(int[] spins) {
        List<RoyalMegaBonusMessage> infos = new ArrayList<>();
        for (int i = 0; i < ROYAL_PRIZES.length; i++) {
            RoyalMegaBonusMessage info = new RoyalMegaBonusMessage();
            info.hasLevel = true;
            info.level = i + 1;
            info.hasTitle = true;
            info.title = ROYAL_TITLES[i];
            info.values = new ArrayList<>(ROYAL_PRIZES[i]);
            info.hasSpinCount = true;
            info.spinCount = spins[i];
            infos.add(info);
        }
        return infos;
    }

    private static MessageBlob result(AuthResultCode code) {
        MessageBlob result = new MessageBlob(1, false);
        result.hasValue = true;
        result.value = code;
        return result;
    }

    /** The chips the account has won from gifts so far (each also added to its money service balance). */
    public synchronized long chipsWon(long userId) {
        Gifts gifts = byUser.get(userId);
        return gifts != null ? gifts.chipsWon : 0;
    }

    private byte[] takeGift(GameProtocol.Account account, boolean bigGift, ChipsService balances) {
        if (account == null) {
            return status(USER_NOT_AUTHENTICATED).toByteArray();
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            Gifts gifts = gifts(account);
            boolean megaBonus = gifts.level == LEVELS - 1;
            if (now < gifts.readyAt || bigGift) {
                ByteArrayOutputStream reply = status(GIFT_NOT_READY);
                writeMessage(reply, 3, giftInfo(gifts, now).toByteArray());
                return reply.toByteArray();
            }
            int chips = megaBonus ? MEGA_BONUS_PRIZES.get(random.nextInt(MEGA_BONUS_PRIZES.size())) : SIMPLE_GIFT_CHIPS;
            gifts.chipsWon += chips;
            balances.credit(account.userId, chips, megaBonus ? "Mega bonus" : "Gift");
            gifts.level = megaBonus ? 0 : gifts.level + 1;
            gifts.readyAt = now + GIFT_INTERVAL_MILLIS;
            ByteArrayOutputStream reply = status(OK);
            WireFields.writeVarint(reply, 2 << 3);
            WireFields.writeVarint(reply, chips);
            writeMessage(reply, 3, giftInfo(gifts, now).toByteArray());
            return reply.toByteArray();
        }
    }

    /** Called under the lock. */
    private Gifts gifts(GameProtocol.Account account) {
        return byUser.computeIfAbsent(account.userId, id -> new Gifts());
    }

    private static MetricsRecord giftInfo(Gifts gifts, long now) {
        MetricsRecord info = new MetricsRecord();
        info.hasCount = true;
        info.count = SIMPLE_GIFT_CHIPS;
        info.hasTimestamp = true;
        info.timestamp = Math.max(0, gifts.readyAt - now);
        info.hasLevel = true;
        info.level = gifts.level;
        info.hasFlags = true;
        info.flags = LEVELS;
        info.codes = new ArrayList<>(MEGA_BONUS_PRIZES);
        boolean spin = gifts.level == LEVELS - 1 && gifts.readyAt <= now;
        info.hasRank = true;
        info.rank = spin ? 1 : 0;
        return info;
    }

    /** An answer that starts with its status (field 1, a message of one result code). */
    private static ByteArrayOutputStream status(int code) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream status = new ByteArrayOutputStream();
        WireFields.writeVarint(status, 1 << 3);
        WireFields.writeVarint(status, code);
        writeMessage(out, 1, status.toByteArray());
        return out;
    }

    private static void writeMessage(ByteArrayOutputStream out, int number, byte[] message) {
        byte[] field = WireFields.wrap(number, message);
        out.write(field, 0, field.length);
    }
}
