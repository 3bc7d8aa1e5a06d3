// Stand-in for the game server: the tournament service (id 16), its tournaments and their members
// kept on the server: registration, cancel, and the subscriptions to a tournament's state.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.protobuf.micro.ByteStringMicro;

import unnamed.ErrorResponse;
import unnamed.EventEntry;
import unnamed.GameParameter;
import unnamed.ItemsMessage;
import unnamed.TournamentRegistrationResponse;
import unnamed.CompositeTournamentPlayResponse;
import unnamed.TournamentEventsSubscribeResponse;
import unnamed.ParameterValue;
import unnamed.PrizeType;
import unnamed.ProtoEnvelope;
import unnamed.RegistrationState;
import unnamed.RoundResultMessage;
import unnamed.RoundState;
import unnamed.ServiceEnvelope;
import unnamed.TableStateMessage;
import unnamed.TournamentData;
import unnamed.TournamentEventType;
import unnamed.TournamentInfoMessage;
import unnamed.TournamentNotification;
import unnamed.TournamentResponseCode;
import unnamed.TournamentStatus;
import unnamed.CompositeTournamentRoundMessage;

/**
 * The payload is a ProtoEnvelope as the client's RoundsRepository and TournamentServiceStub write
 * it: field 11 (1 tournament id, 2 game service id, 3 action: 1 request, 2 cancel) registers and is
 * answered by 12 (1 ErrorResponse: 1 code, 2 text); 45 (1 tournament id) subscribes to a
 * tournament and is answered by 46 (1 ErrorResponse, 2 TournamentData: 1 id, 2 title, 6 parameters ("members": the
 * seats), 8 status, 16 members: 1 nick, 2 user id, 3 registration state); 47 drops the subscription. Every request
 * needs a login. The server opens one tournament at start: FIRST_TOURNAMENT_ID, for SEATS players.
 * 29 (VariantMessage: 1 type id, 2 page size, 3 composite tournament key) asks for the rounds of the
 * composite (career) tournament CareerService.TOURNAMENT_KEY; answered by 30 (TableStateMessage: 1
 * ErrorResponse, 2 rounds as CompositeTournamentRoundMessage: 1 the key, 5 parameters ("feecash"), 6 prizes (3 amounts,
 * 4 places), 12 round number, 13 the user's state in it: rounds passed WIN, the reached one
 * CAN_PLAY, later ones BLOCK; the one the user is registered for PROCESS).
 * 31 (IntStringMessage: 1 client type, 2 game id, 3 composite tournament key, 4 round number) registers
 * the user for the round they have reached, taking its "feecash" from their chips; answered by 32
 * (CompositeTournamentPlayResponse: 1 ErrorResponse, 2 the id of the round's tournament the player then waits in),
 * refused for another round, another key or too few chips. At once the server's own players fill the
 * round's seats and its game is dealt at a table of the game service (GameTablesService.seatAndDeal),
 * to which the player is brought up; the round's tournament then names its career tournament
 * ("compositetournamentname") and round ("compositetournamentround", from 0). The round ends with
 * the table's party (partyOver). The player hears his rounds' states change in part10
 * (TournamentNotification: COMPOSITE_TOURNAMENT_ROUND_PROGRESS_CHANGED, the round as CompositeTournamentRoundMessage: 1
 * key, 12 number, 13 state) and his result as TOURNAMENT_MEMBER_PRIZE_ACCRUED (2 the round's
 * tournament id, 15 the member: 2 user id, 6 place and prize).
 */
public final class TournamentService {
    public static final int SERVICE_ID = 16;
    public static final long FIRST_TOURNAMENT_ID = 1;
    /** A career round's tournament has this id plus the round number. */
    public static final long ROUND_TOURNAMENT_BASE = 100;
    public static final int SEATS = 4;
    private static final int REQUEST = 1;
    private static final int CANCEL = 2;
    /** The career tournament's rounds: the entry fee of each, the last one the final. */
    public static final long[] ROUND_FEES = {1_000, 5_000, 20_000};
    /** The prizes of places 1 and 2 in each round. */
    public static final long[][] ROUND_PRIZES = {{2_000, 1_500}, {10_000, 7_500}, {100_000, 50_000}};

    /** A tournament open for registration: its members by user id, in registration order. */
    private static final class Tournament {
        final long id;
        final String title;
        final Map<Long, GameProtocol.Account> members = new LinkedHashMap<>();
        /** The career round played in it, 0 for none. */
        int round;
        int seats = SEATS;
        /** Set once the tournament has started; before that its registration state shows. */
        TournamentStatus status;

        Tournament(long id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    // Guarded by this.
    private final Map<Long, Tournament> tournaments = new LinkedHashMap<>();
    /** The career round each user has reached (1 = the first), by user id. Guarded by this. */
    private final Map<Long, Integer> reachedRounds = new LinkedHashMap<>();
    /** The career round each user is registered to play, by user id. Guarded by this. */
    private final Map<Long, Integer> registeredRounds = new LinkedHashMap<>();
    /** The round tournament played at each table of the game service, by table id. Guarded by this. */
    private final Map<Long, Tournament> roundTables = new LinkedHashMap<>();

    private static final Map<GameProtocol, TournamentService> BY_PROTOCOL = new WeakHashMap<>();

    /** The tournament service of the given server's protocol. */
    public static TournamentService of(GameProtocol protocol) {
        synchronized (BY_PROTOCOL) {
            return BY_PROTOCOL.computeIfAbsent(protocol, p -> new TournamentService());
        }
    }

    /** The career round the user is registered to play, or 0. */
    public synchronized int registeredRound(long userId) {
        return registeredRounds.getOrDefault(userId, 0);
    }

    public TournamentService() {
        tournaments.put(FIRST_TOURNAMENT_ID, new Tournament(FIRST_TOURNAMENT_ID, "Sit & Go"));
    }

    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        List<byte[]> answers = new ArrayList<>();
        WireFields request = WireFields.parse(payload);
        GameProtocol.Account account = session.account();
        if (request.has(11)) {
            WireFields registration = WireFields.parse(request.bytes(11));
            TournamentRegistrationResponse reply = new TournamentRegistrationResponse();
            reply.hasResult = true;
            reply.result = register(account, registration.varint(1, 0), (int) registration.varint(3, 0));
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasTournamentRegistrationResponse = true;
            envelope.tournamentRegistrationResponse = reply;
            answers.add(envelope.toByteArray());
        } else if (request.has(45)) {
            long tournamentId = WireFields.parse(request.bytes(45)).varint(1, 0);
            TournamentEventsSubscribeResponse reply = new TournamentEventsSubscribeResponse();
            reply.hasFirst = true;
            synchronized (this) {
                Tournament tournament = tournaments.get(tournamentId);
                if (account == null) {
                    reply.first = result(TournamentResponseCode.USER_NOT_AUTHENTICATED, "login first");
                } else if (tournament == null) {
                    reply.first = result(TournamentResponseCode.OPERATION_ERROR, "no such tournament");
                } else {
                    reply.first = result(TournamentResponseCode.OK, null);
                    reply.hasSecond = true;
                    reply.second = state(tournament);
                }
            }
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasTournamentEventsSubscribeResponse = true;
            envelope.tournamentEventsSubscribeResponse = reply;
            answers.add(envelope.toByteArray());
        } else if (request.has(29)) {
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasCompositeRoundsResponse = true;
            envelope.compositeRoundsResponse = rounds(account, WireFields.parse(request.bytes(29)).string(3));
            answers.add(envelope.toByteArray());
        } else if (request.has(31)) {
            WireFields round = WireFields.parse(request.bytes(31));
            CompositeTournamentPlayResponse reply = new CompositeTournamentPlayResponse();
            reply.hasResult = true;
            int number = (int) round.varint(4, 0);
            reply.result = registerRound(session, round.string(3), number);
            if (reply.result.code == TournamentResponseCode.OK) {
                reply.hasTournamentId = true;
                reply.tournamentId = ROUND_TOURNAMENT_BASE + number;
            }
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasCompositeTournamentPlayResponse = true;
            envelope.compositeTournamentPlayResponse = reply;
            answers.add(envelope.toByteArray());
        }
        return answers;
    }

    private synchronized ErrorResponse register(GameProtocol.Account account, long tournamentId, int action) {
        Tournament tournament = tournaments.get(tournamentId);
        if (account == null) {
            return result(TournamentResponseCode.USER_NOT_AUTHENTICATED, "login first");
        }
        if (tournament == null) {
            return result(TournamentResponseCode.OPERATION_ERROR, "no such tournament");
        }
        if (action == CANCEL) {
            return tournament.members.remove(account.userId) != null ? result(TournamentResponseCode.OK, null)
                    : result(TournamentResponseCode.OPERATION_ERROR, "not registered");
        }
        if (action != REQUEST) {
            return result(TournamentResponseCode.OPERATION_ERROR, "unknown action");
        }
        if (!tournament.members.containsKey(account.userId) && tournament.members.size() >= SEATS) {
            return result(TournamentResponseCode.OPERATION_ERROR, "the tournament is full");
        }
        tournament.members.put(account.userId, account);
        return result(TournamentResponseCode.OK, null);
    }

    /** Registers the user for the career round they have reached; its fee comes off their chips once. */
    private synchronized ErrorResponse registerRound(ClientSession session, String key, int number) throws IOException {
        GameProtocol.Account account = session.account();
        if (account == null) {
            return result(TournamentResponseCode.USER_NOT_AUTHENTICATED, "login first");
        }
        if (!CareerService.TOURNAMENT_KEY.equals(key)) {
            return result(TournamentResponseCode.OPERATION_ERROR, "no such tournament");
        }
        if (number != reachedRounds.computeIfAbsent(account.userId, id -> 1)) {
            return result(TournamentResponseCode.OPERATION_ERROR, "the round is not open to you");
        }
        if (registeredRound(account.userId) != number) {
            ChipsService chips = ChipsService.of(session.server().protocol());
            synchronized (chips) {
                long balance = chips.balance(account.userId);
                if (balance < ROUND_FEES[number - 1]) {
                    return result(TournamentResponseCode.OPERATION_ERROR, "not enough chips for the fee");
                }
                chips.setBalance(account.userId, balance - ROUND_FEES[number - 1]);
            }
            registeredRounds.put(account.userId, number);
            // The player waits in the round's own tournament, where the server's players join him.
            Tournament round = new Tournament(ROUND_TOURNAMENT_BASE + number, "Round " + number);
            round.round = number;
            round.members.put(account.userId, account);
            tournaments.put(round.id, round);
            startRound(session, round);
            send(session, progress(account, key, number));
        }
        return result(TournamentResponseCode.OK, null);
    }

    /**
     * Called under the lock: the server's own players fill the round's seats and its game is dealt
     * at a table of the game service, to which the player is brought up.
     */
    private void startRound(ClientSession session, Tournament round) throws IOException {
        ItemsMessage profile = new ItemsMessage();
        profile.firstItems = GameTablesService.withDefault(new ArrayList(), "durakType", GameTablesService.DEFAULT_DURAK_TYPE, null);
        profile.firstItems = GameTablesService.withDefault(profile.firstItems, "movetime", (int) DurakTablePlay.MOVE_TIMEOUT_MILLIS, null);
        profile.firstItems = GameTablesService.withDefault(profile.firstItems, "maxplayers", round.seats, null);
        // A round is played for its prizes, not for a stake.
        profile.thirdItems = GameTablesService.withDefault(new ArrayList(), "stake", 0, null);
        profile.thirdItems = GameTablesService.withDefault(profile.thirdItems, "gamemoney", null, "chips");
        GameTablesService.CashTable table = session.server().protocol().tables().seatAndDeal(session, profile, round.seats);
        round.members.clear();
        for (GameProtocol.Account seated : table.seats) {
            round.members.put(seated.userId, seated);
        }
        round.seats = table.seats.length;
        round.status = TournamentStatus.STARTED;
        roundTables.put(table.tableId, round);
    }

    /**
     * The party at a table of the game service is over: a career round played there ends. The
     * player who went out wins it (place 1), the durak left holding cards takes the last place; a
     * place with a prize gets it on his chips. A won round opens the next one, a won final counts
     * towards the career tournament's goal and the rounds start again; a lost round sends the
     * player back to round 1. The player hears his result and his rounds' new states.
     */
    void partyOver(ClientSession session, GameTablesService.CashTable table, DurakTableGame game) throws IOException {
        GameProtocol.Account account = session.account();
        synchronized (this) {
            Tournament round = roundTables.get(table.tableId);
            int place = DurakTablePlay.placeOf(table, account);
            if (round == null || place < 0) {
                return;
            }
            roundTables.remove(table.tableId);
            int number = round.round;
            int rank = game.hands.get(place).isEmpty() ? 1 : round.seats;
            long prize = rank <= ROUND_PRIZES[number - 1].length ? ROUND_PRIZES[number - 1][rank - 1] : 0;
            if (prize > 0) {
                ChipsService chips = ChipsService.of(session.server().protocol());
                synchronized (chips) {
                    chips.setBalance(account.userId, chips.balance(account.userId) + prize);
                }
            }
            registeredRounds.remove(account.userId);
            reachedRounds.put(account.userId, rank == 1 && number < ROUND_FEES.length ? number + 1 : 1);
            if (rank == 1 && number == ROUND_FEES.length) {
                CareerService.of(session.server().protocol()).finalWon(account);
            }
            round.status = TournamentStatus.FINISHED;

            TournamentNotification result = new TournamentNotification();
            result.hasEventType = true;
            result.eventType = TournamentEventType.TOURNAMENT_MEMBER_PRIZE_ACCRUED;
            result.hasTimestamp = true;
            result.timestamp = round.id;
            RoundResultMessage member = new RoundResultMessage();
            member.hasId = true;
            member.id = account.userId;
            member.hasTitle = true;
            member.title = account.nick;
            member.hasDetails = true;
            member.eventEntry = new EventEntry();
            member.eventEntry.hasRank = true;
            member.eventEntry.rank = rank;
            member.eventEntry.hasType = true;
            member.eventEntry.type = PrizeType.MONEY;
            member.eventEntry.hasAmount = true;
            member.eventEntry.amount = prize;
            result.hasSchedule = true;
            result.schedule = member;
            send(session, result);
            for (int other = 1; other <= ROUND_FEES.length; other++) {
                send(session, progress(account, CareerService.TOURNAMENT_KEY, other));
            }
        }
    }

    /** Called under the lock: a round's new state for the user, as the client merges it into the rounds it keeps. */
    private TournamentNotification progress(GameProtocol.Account account, String key, int number) {
        CompositeTournamentRoundMessage state = new CompositeTournamentRoundMessage();
        state.hasTitle = true;
        state.title = key;
        state.hasRank = true;
        state.rank = number;
        state.hasRoundState = true;
        state.roundState = rounds(account, key).items.get(number - 1).roundState;
        TournamentNotification event = new TournamentNotification();
        event.hasEventType = true;
        event.eventType = TournamentEventType.COMPOSITE_TOURNAMENT_ROUND_PROGRESS_CHANGED;
        event.hasLayout = true;
        event.layout = state;
        return event;
    }

    private static void send(ClientSession session, TournamentNotification event) throws IOException {
        ProtoEnvelope envelope = new ProtoEnvelope();
        envelope.hasTournamentNotification = true;
        envelope.tournamentNotification = event;
        ServiceEnvelope message = new ServiceEnvelope();
        message.hasServiceId = true;
        message.serviceId = SERVICE_ID;
        message.hasPayload = true;
        message.payload = ByteStringMicro.copyFrom(envelope.toByteArray());
        session.send(message);
    }

    /** The rounds of the composite tournament with the given key, each in the user's state. */
    private synchronized TableStateMessage rounds(GameProtocol.Account account, String key) {
        TableStateMessage reply = new TableStateMessage();
        reply.hasHeader = true;
        if (account == null) {
            reply.header = result(TournamentResponseCode.USER_NOT_AUTHENTICATED, "login first");
            return reply;
        }
        if (!CareerService.TOURNAMENT_KEY.equals(key)) {
            reply.header = result(TournamentResponseCode.OPERATION_ERROR, "no such tournament");
            return reply;
        }
        reply.header = result(TournamentResponseCode.OK, null);
        int reached = reachedRounds.computeIfAbsent(account.userId, id -> 1);
        reply.items = new ArrayList<>();
        for (int number = 1; number <= ROUND_FEES.length; number++) {
            CompositeTournamentRoundMessage round = new CompositeTournamentRoundMessage();
            // The client files rounds under the tournament key (title) and tells them apart by number (rank).
            round.hasTitle = true;
            round.title = key;
            round.hasRank = true;
            round.rank = number;
            round.hasRoundState = true;
            round.roundState = number < reached ? RoundState.WIN : number != reached ? RoundState.BLOCK
                    : Integer.valueOf(number).equals(registeredRounds.get(account.userId)) ? RoundState.PROCESS : RoundState.CAN_PLAY;
            round.gameParameters = new ArrayList<>();
            round.gameParameters.add(new GameParameter().setName("feecash")
                    .setValue(new ParameterValue().setLongValue(ROUND_FEES[number - 1])));
            TournamentInfoMessage prizes = new TournamentInfoMessage();
            prizes.prizes = new ArrayList<>();
            prizes.ranks = new ArrayList<>();
            for (int place = 1; place <= ROUND_PRIZES[number - 1].length; place++) {
                prizes.prizes.add(new GameParameter().setName("prize")
                        .setValue(new ParameterValue().setLongValue(ROUND_PRIZES[number - 1][place - 1])));
                prizes.ranks.add(new GameParameter().setName("place").setValue(new ParameterValue().setIntValue(place)));
            }
            round.hasTournamentInfo = true;
            round.tournamentInfo = prizes;
            reply.items.add(round);
        }
        return reply;
    }

    /** Called under the lock: the tournament as the client reads it. */
    private static TournamentData state(Tournament tournament) {
        TournamentData data = new TournamentData();
        data.hasTimestamp = true;
        data.timestamp = tournament.id;
        data.hasTitle = true;
        data.title = tournament.title;
        data.hasKind = true;
        data.kind = tournament.status != null ? tournament.status : tournament.members.size() < tournament.seats
                ? TournamentStatus.REGISTRATION_STARTED : TournamentStatus.REGISTRATION_FINISHED;
        // The seats, as the client reads them: the "members" parameter (field 6).
        data.items = new ArrayList<>();
        data.items.add(new GameParameter().setName("members").setValue(new ParameterValue().setIntValue(tournament.seats)));
        if (tournament.round > 0) {
            data.items.add(new GameParameter().setName("compositetournamentname")
                    .setValue(new ParameterValue().setStringValue(CareerService.TOURNAMENT_KEY)));
            data.items.add(new GameParameter().setName("compositetournamentround")
                    .setValue(new ParameterValue().setIntValue(tournament.round - 1)));
        }
        data.segments = new ArrayList<>();
        for (GameProtocol.Account member : tournament.members.values()) {
            RoundResultMessage row = new RoundResultMessage();
            row.hasTitle = true;
            row.title = member.nick;
            row.hasId = true;
            row.id = member.userId;
            row.hasState = true;
            row.stateKind = RegistrationState.CONFIRM_REGISTRATION;
            data.segments.add(row);
        }
        return data;
    }

    private static ErrorResponse result(TournamentResponseCode code, String text) {
        ErrorResponse result = new ErrorResponse();
        result.hasCode = true;
        result.code = code;
        if (text != null) {
            result.hasMessage = true;
            result.message = text;
        }
        return result;
    }
}
