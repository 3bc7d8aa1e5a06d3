// Stand-in for the game server: the tournament service (id 16), its tournaments and their members
// kept on the server: registration, cancel, and the subscriptions to a tournament's state.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ErrorResponse;
import unnamed.GameParameter;
import unnamed.MessagePart12;
import unnamed.MessagePart32;
import unnamed.MessagePart46;
import unnamed.ParameterValue;
import unnamed.ProtoEnvelope;
import unnamed.RegistrationState;
import unnamed.RoundResultMessage;
import unnamed.RoundState;
import unnamed.TableStateMessage;
import unnamed.TournamentData;
import unnamed.TournamentInfoMessage;
import unnamed.TournamentResponseCode;
import unnamed.TournamentStatus;
import unnamed.TrackInfo2;

/**
 * The payload is a ProtoEnvelope as the client's RoundsRepository and TournamentServiceStub write
 * it: field 11 (1 tournament id, 2 game service id, 3 action: 1 request, 2 cancel) registers and is
 * answered by 12 (1 ErrorResponse: 1 code, 2 text); 45 (1 tournament id) subscribes to a
 * tournament and is answered by 46 (1 ErrorResponse, 2 TournamentData: 1 id, 2 title, 6 parameters ("members": the
 * seats), 8 status, 16 members: 1 nick, 2 user id, 3 registration state); 47 drops the subscription. Every request
 * needs a login. The server opens one tournament at start: FIRST_TOURNAMENT_ID, for SEATS players.
 * 29 (VariantMessage: 1 type id, 2 page size, 3 composite tournament key) asks for the rounds of the
 * composite (career) tournament CareerService.TOURNAMENT_KEY; answered by 30 (TableStateMessage: 1
 * ErrorResponse, 2 rounds as TrackInfo2: 1 the key, 5 parameters ("feecash"), 6 prizes (3 amounts,
 * 4 places), 12 round number, 13 the user's state in it: rounds passed WIN, the reached one
 * CAN_PLAY, later ones BLOCK; the one the user is registered for PROCESS).
 * 31 (IntStringMessage: 1 client type, 2 game id, 3 composite tournament key, 4 round number) registers
 * the user for the round they have reached, taking its "feecash" from their chips; answered by 32
 * (MessagePart32: 1 ErrorResponse, 2 the id of the round's tournament the player then waits in),
 * refused for another round, another key or too few chips.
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
            MessagePart12 reply = new MessagePart12();
            reply.hasResult = true;
            reply.result = register(account, registration.varint(1, 0), (int) registration.varint(3, 0));
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasPart12 = true;
            envelope.part12 = reply;
            answers.add(envelope.toByteArray());
        } else if (request.has(45)) {
            long tournamentId = WireFields.parse(request.bytes(45)).varint(1, 0);
            MessagePart46 reply = new MessagePart46();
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
            envelope.hasPart46 = true;
            envelope.part46 = reply;
            answers.add(envelope.toByteArray());
        } else if (request.has(29)) {
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasPart30 = true;
            envelope.part30 = rounds(account, WireFields.parse(request.bytes(29)).string(3));
            answers.add(envelope.toByteArray());
        } else if (request.has(31)) {
            WireFields round = WireFields.parse(request.bytes(31));
            MessagePart32 reply = new MessagePart32();
            reply.hasResult = true;
            int number = (int) round.varint(4, 0);
            reply.result = registerRound(session, round.string(3), number);
            if (reply.result.code == TournamentResponseCode.OK) {
                reply.hasTournamentId = true;
                reply.tournamentId = ROUND_TOURNAMENT_BASE + number;
            }
            ProtoEnvelope envelope = new ProtoEnvelope();
            envelope.hasPart32 = true;
            envelope.part32 = reply;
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
    private synchronized ErrorResponse registerRound(ClientSession session, String key, int number) {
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
        }
        // The registered player waits in the round's own tournament, opened at the first registration.
        tournaments.computeIfAbsent(ROUND_TOURNAMENT_BASE + number, id -> new Tournament(id, "Round " + number))
                .members.put(account.userId, account);
        return result(TournamentResponseCode.OK, null);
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
            TrackInfo2 round = new TrackInfo2();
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
        data.kind = tournament.members.size() < SEATS ? TournamentStatus.REGISTRATION_STARTED
                : TournamentStatus.REGISTRATION_FINISHED;
        // The seats, as the client reads them: the "members" parameter (field 6).
        data.items = new ArrayList<>();
        data.items.add(new GameParameter().setName("members").setValue(new ParameterValue().setIntValue(SEATS)));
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
