// Stand-in for the game server: the tournament service (id 16), its tournaments and their members
// kept on the server: registration, cancel, and the subscriptions to a tournament's state.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ErrorResponse;
import unnamed.GameParameter;
import unnamed.MessagePart12;
import unnamed.MessagePart46;
import unnamed.ParameterValue;
import unnamed.ProtoEnvelope;
import unnamed.RegistrationState;
import unnamed.RoundResultMessage;
import unnamed.TournamentData;
import unnamed.TournamentResponseCode;
import unnamed.TournamentStatus;

/**
 * The payload is a ProtoEnvelope as the client's RoundsRepository and TournamentServiceStub write
 * it: field 11 (1 tournament id, 2 game service id, 3 action: 1 request, 2 cancel) registers and is
 * answered by 12 (1 ErrorResponse: 1 code, 2 text); 45 (1 tournament id) subscribes to a
 * tournament and is answered by 46 (1 ErrorResponse, 2 TournamentData: 1 id, 2 title, 6 parameters ("members": the
 * seats), 8 status, 16 members: 1 nick, 2 user id, 3 registration state); 47 drops the subscription. Every request
 * needs a login. The server opens one tournament at start: FIRST_TOURNAMENT_ID, for SEATS players.
 */
public final class TournamentService {
    public static final int SERVICE_ID = 16;
    public static final long FIRST_TOURNAMENT_ID = 1;
    public static final int SEATS = 4;
    private static final int REQUEST = 1;
    private static final int CANCEL = 2;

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
