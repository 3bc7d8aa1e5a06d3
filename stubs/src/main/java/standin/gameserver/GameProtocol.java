// Stand-in for the game server: the answers of the stand-in server to the client's first requests
// (service list, update check, login, the user's chips); every other request is recorded and left
// unanswered.
package standin.gameserver;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApplicationUpdateResponseMessage;
import unnamed.ApplicationUpdateType;
import unnamed.AuthenticationResult;
import unnamed.ChipsOperationMessage;
import unnamed.ChipsTransferMessage;
import unnamed.ContainerMessageMicro;
import unnamed.HeaderMessage;
import unnamed.RankingInfo;
import unnamed.RepeatedIntMessage;
import unnamed.ChipsGiftsResponse;
import unnamed.ServiceEnvelope;
import unnamed.StatsInfo;

/**
 * Service ids and message fields as the client's handlers use them (AppService registers the
 * handlers; each payload is that service's wrapper message):
 * 1 connection service, ContainerMessageMicro: field 7 (empty) asks for the service list, field 8
 * (repeated int32 field 1) answers it.
 * 3 authentication, ProfileMessage: 3 login/password (1 login, 2 password, 3 client id) answered by
 * 4; 11 stored token (StatsInfo) answered by 12 (RankingInfo); 15 social login answered by 16
 * (ChipsTransferMessage); 17 guest (1 guest uid, 2 client id) answered by 18. Answers 4 and 18 are
 * ChipsOperationMessage: 1 result, 2 error text, 3 nick, 4 token, 5 user id; for a deleted account
 * 1 is ACCOUNT_INACTIVE, 6 the restore token, 7 the delete date (ms).
 * 6 application update: any request is answered by ApplicationUpdateResponseMessage.
 * 8 money, MoneyServiceMessage: 13 (Int32Message, game id) asks for the chips the user may send,
 * answered by 14 (ChipsGiftsResponse, header status 1 = success).
 */
public final class GameProtocol {
    public static final int CONNECTION_SERVICE = 1;
    public static final int AUTHENTICATE_SERVICE = 3;
    public static final int APPLICATION_UPDATE_SERVICE = 6;
    public static final int MONEY_SERVICE = 8;

    /** The services this server answers; the client only talks to the services listed to it. */
    public static final List<Integer> OFFERED_SERVICES = Collections.unmodifiableList(Arrays.asList(
            CONNECTION_SERVICE, AUTHENTICATE_SERVICE, APPLICATION_UPDATE_SERVICE, MONEY_SERVICE,
            GameTablesService.SERVICE_ID, MessagingService.SERVICE_ID,
            MiniGameService.SERVICE_ID, TournamentService.SERVICE_ID,
            ProfileService.SERVICE_ID, CareerService.SERVICE_ID, ImageService.SERVICE_ID,
            ActionService.SERVICE_ID,
            StatisticsService.SERVICE_ID,
            RegistrationService.SERVICE_ID,
            PaymentsService.SERVICE_ID));

    /** A user of this server, made by the first guest login under its uid or by a registration. */
    public static final class Account {
        public final long userId;
        public final String nick;
        /** Null for a guest account. */
        final String password;
        final ByteStringMicro token;
        /** Set while the account is deleted (inactive): the token that restores it, and when it goes for good. */
        String restoreToken;
        long deleteDate;

        Account(long userId, String nick, String password, ByteStringMicro token) {
            this.userId = userId;
            this.nick = nick;
            this.password = password;
            this.token = token;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final MiniGameService miniGames = new MiniGameService();
    private final PaymentsService payments = new PaymentsService();
    // Guarded by this.
    private final Map<String, Account> byLogin = new HashMap<>();
    private final Map<String, Account> byGuestUid = new HashMap<>();
    private final Map<ByteStringMicro, Account> byToken = new HashMap<>();
    private long nextUserId = 1001;
    private final GameTablesService tables = new GameTablesService();

    /** The cash tables of the game service; a tournament round is played at one. */
    GameTablesService tables() {
        return tables;
    }

    /** The answers to one envelope from the client, in sending order; empty when there is none. */
    public List<ServiceEnvelope> answer(ClientSession session, ServiceEnvelope request) throws IOException {
        byte[] payload = request.payload.toByteArray();
        List<ServiceEnvelope> answers = new ArrayList<>();
        switch (request.serviceId) {
            case CONNECTION_SERVICE: {
                ContainerMessageMicro message = (ContainerMessageMicro) new ContainerMessageMicro().mergeFrom(payload);
                if (message.hasMargins) {
                    RepeatedIntMessage list = new RepeatedIntMessage();
                    list.values = new ArrayList<>(OFFERED_SERVICES);
                    list.cachedSize = -1;
                    ContainerMessageMicro reply = new ContainerMessageMicro();
                    reply.hasPaddings = true;
                    reply.paddings = list;
                    answers.add(envelope(CONNECTION_SERVICE, reply.toByteArray()));
                }
                break;
            }
            case AUTHENTICATE_SERVICE: {
                byte[] reply = authenticate(session, WireFields.parse(payload));
                if (reply != null) {
                    answers.add(envelope(AUTHENTICATE_SERVICE, reply));
                }
                break;
            }
            case APPLICATION_UPDATE_SERVICE: {
                // UpdateInfoRequest: 1 SessionInfo (1 app name, 2 version, 3 platform, 4 client id); the
                // answer compares the version with the release the server published.
                byte[] sessionInfo = WireFields.parse(payload).bytes(1);
                WireFields info = WireFields.parse(sessionInfo == null ? new byte[0] : sessionInfo);
                Object[] update = session.server().updateFor(info.string(2));
                ApplicationUpdateResponseMessage reply = new ApplicationUpdateResponseMessage();
                reply.hasUpdateType = true;
                reply.updateType = ApplicationUpdateType.fromNumber((Integer) update[0]);
                reply.hasVersion = true;
                reply.version = (String) update[1];
                reply.hasChangelog = true;
                reply.changelog = (String) update[2];
                answers.add(envelope(APPLICATION_UPDATE_SERVICE, reply.toByteArray()));
                break;
            }
            case MONEY_SERVICE: { byte[] reply = ChipsService.of(this).answer(session, payload); if (reply != null) answers.add(envelope(MONEY_SERVICE, reply)); break; }
            case TournamentService.SERVICE_ID: for (byte[] reply : TournamentService.of(this).answer(session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case MiniGameService.SERVICE_ID: for (byte[] reply : miniGames.answer(session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case PaymentsService.SERVICE_ID: { byte[] reply = payments.answer(session, payload); if (reply != null) answers.add(envelope(request.serviceId, reply)); break; }
            case MessagingService.SERVICE_ID: answers.addAll(MessagingService.of(this).answer(session, payload)); break;
            case GameTablesService.SERVICE_ID: answers.addAll(tables.answer(session, payload)); break;
            case ProfileService.SERVICE_ID: for (byte[] reply : ProfileService.of(this).answer(session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case ImageService.SERVICE_ID: for (byte[] reply : ImageService.of(this).answer(session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case CareerService.SERVICE_ID: for (byte[] reply : CareerService.of(this).answer(session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case ActionService.SERVICE_ID: for (byte[] reply : ActionService.of(this).answer(session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case StatisticsService.SERVICE_ID: for (byte[] reply : StatisticsService.answer(this, session, payload)) answers.add(envelope(request.serviceId, reply)); break;
            case RegistrationService.SERVICE_ID: for (byte[] reply : RegistrationService.answer(this, payload)) answers.add(envelope(request.serviceId, reply)); break;
            default:
                break;
        }
        return answers;
    }

    /** The ProfileMessage answer to a login request, or null for a message that is no request. */
    private byte[] authenticate(ClientSession session, WireFields request) throws IOException {
        if (request.has(11)) {
            StatsInfo tokenLogin = (StatsInfo) new StatsInfo(1).mergeFrom(request.bytes(11));
            RankingInfo reply = new RankingInfo();
            Account account;
            boolean inactive;
            synchronized (this) {
                account = byToken.get(tokenLogin.token);
                inactive = account != null && account.restoreToken != null;
            }
            reply.hasResult = true;
            reply.result = inactive ? AuthenticationResult.ACCOUNT_INACTIVE
                    : account != null ? AuthenticationResult.AUTHENTICATION_SUCCESSFUL
                    : AuthenticationResult.AUTHENTICATION_FAILED;
            if (account != null && !inactive) {
                reply.hasName = true;
                reply.name = account.nick;
                session.setAccount(account);
            }
            return WireFields.wrap(12, reply);
        }
        if (request.has(3)) {
            WireFields login = WireFields.parse(request.bytes(3));
            String name = login.string(1);
            String password = login.string(2);
            if (isBlank(name) || isBlank(password)) {
                return WireFields.wrap(4, failure(AuthenticationResult.INVALID_NAME_OR_PASSWORD, "login and password are required"));
            }
            Account account;
            synchronized (this) {
                account = byLogin.get(name);
            }
            // Only a registered login logs in (RegistrationService); an unknown one reads as a wrong password.
            if (account == null || !password.equals(account.password)) {
                return WireFields.wrap(4, failure(AuthenticationResult.INVALID_NAME_OR_PASSWORD, "wrong login or password"));
            }
            ChipsOperationMessage inactive = inactive(account);
            if (inactive != null) {
                return WireFields.wrap(4, inactive);
            }
            session.setAccount(account);
            return WireFields.wrap(4, success(AuthenticationResult.AUTHENTICATION_SUCCESSFUL, account));
        }
        if (request.has(17)) {
            String guestUid = WireFields.parse(request.bytes(17)).string(1);
            if (isBlank(guestUid)) {
                return WireFields.wrap(18, failure(AuthenticationResult.AUTHENTICATION_FAILED, "guest uid is required"));
            }
            Account account;
            boolean created = false;
            synchronized (this) {
                account = byGuestUid.get(guestUid);
                if (account == null) {
                    account = newAccount(null, null);
                    byGuestUid.put(guestUid, account);
                    created = true;
                }
            }
            ChipsOperationMessage inactive = inactive(account);
            if (inactive != null) {
                return WireFields.wrap(18, inactive);
            }
            session.setAccount(account);
            return WireFields.wrap(18, success(created ? AuthenticationResult.ACCOUNT_CREATED
                    : AuthenticationResult.AUTHENTICATION_SUCCESSFUL, account));
        }
        if (request.has(15)) {
            // Social networks are not reachable here, so their tokens cannot be checked.
            ChipsTransferMessage reply = new ChipsTransferMessage();
            reply.hasType = true;
            reply.type = AuthenticationResult.AUTHENTICATION_FAILED;
            reply.hasTitle = true;
            reply.title = "social network login is not available on this server";
            return WireFields.wrap(16, reply);
        }
        return null;
    }

    /** A new account under the login (RegistrationService); null when the login is taken. */
    synchronized Account register(String login, String password) {
        if (byLogin.containsKey(login)) {
            return null;
        }
        Account account = newAccount(login, password);
        byLogin.put(login, account);
        return account;
    }

    /** Deletes the account as its user asked: it stays inactive, restorable with the token, for 30 days. */
    synchronized void deactivate(Account account) {
        byte[] token = new byte[12];
        random.nextBytes(token);
        StringBuilder hex = new StringBuilder();
        for (byte b : token) {
            hex.append(String.format("%02x", b));
        }
        account.restoreToken = hex.toString();
        account.deleteDate = System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000;
    }

    /** Restores the deleted account of the user when the token is the one its logins were answered with. */
    synchronized boolean restore(long userId, String restoreToken) {
        for (Account account : byToken.values()) {
            if (account.userId == userId && account.restoreToken != null && account.restoreToken.equals(restoreToken)) {
                account.restoreToken = null;
                account.deleteDate = 0;
                return true;
            }
        }
        return false;
    }

    /** Whether the user's account is deleted and not restored. */
    public synchronized boolean isInactive(long userId) {
        for (Account account : byToken.values()) {
            if (account.userId == userId) {
                return account.restoreToken != null;
            }
        }
        return false;
    }

    /** The ACCOUNT_INACTIVE answer for a deleted account (5 user id, 6 restore token, 7 delete date), else null. */
    private synchronized ChipsOperationMessage inactive(Account account) {
        if (account.restoreToken == null) {
            return null;
        }
        ChipsOperationMessage reply = failure(AuthenticationResult.ACCOUNT_INACTIVE, "the account is deleted");
        reply.hasAmount = true;
        reply.amount = account.userId;
        reply.hasReason = true;
        reply.reason = account.restoreToken;
        reply.hasTimestamp = true;
        reply.timestamp = account.deleteDate;
        return reply;
    }

    synchronized boolean isRegistered(String login) {
        return byLogin.containsKey(login);
    }

    /** Called under the lock: a user with a fresh id and login token. */
    private Account newAccount(String login, String password) {
        long userId = nextUserId++;
        byte[] token = new byte[16];
        random.nextBytes(token);
        String nick = login != null ? login : "guest" + userId;
        Account account = new Account(userId, nick, password, ByteStringMicro.copyFrom(token));
        byToken.put(account.token, account);
        return account;
    }

    private static ChipsOperationMessage success(AuthenticationResult result, Account account) {
        ChipsOperationMessage reply = new ChipsOperationMessage();
        reply.cachedSize = -1;
        reply.hasType = true;
        reply.type = result;
        reply.hasName = true;
        reply.name = account.nick;
        reply.hasData = true;
        reply.data = account.token;
        reply.hasAmount = true;
        reply.amount = account.userId;
        return reply;
    }

    private static ChipsOperationMessage failure(AuthenticationResult result, String text) {
        ChipsOperationMessage reply = new ChipsOperationMessage();
        reply.cachedSize = -1;
        reply.hasType = true;
        reply.type = result;
        reply.hasMessage = true;
        reply.message = text;
        return reply;
    }

    private static ServiceEnvelope envelope(int serviceId, byte[] payload) {
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = serviceId;
        envelope.hasPayload = true;
        envelope.payload = ByteStringMicro.copyFrom(payload);
        return envelope;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
