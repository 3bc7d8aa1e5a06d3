// Stand-in for the game server: the cash tables of the game service (service 2), kept for as long
// as the server runs: opening the service, the list filters, the table creation parameters, creating
// a table, the subscription to the table list (filtered), the players online and the tables a player
// sits at.
package standin.gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import unnamed.ActionPayload;
import unnamed.ConstraintType;
import unnamed.CreateTableMessage;
import unnamed.DetailsMessage;
import unnamed.TableResultCode;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.GameParameter;
import unnamed.ItemListEnvelope;
import unnamed.ItemsMessage;
import unnamed.ListSyncMessage;
import unnamed.ParamMode;
import unnamed.ParameterHelper;
import unnamed.ParameterMessage;
import unnamed.ParameterValue;
import unnamed.ComeUpSpectatorResponse;
import unnamed.TableListSubscribeResponse;
import unnamed.TableInfoResponse;
import unnamed.GameServiceStateResponse;
import unnamed.InvitationResponse;
import unnamed.TableEventsFiltersResponse;
import unnamed.RandomOnlinePlayersResponse;
import unnamed.Part7Data;
import unnamed.GameServiceMessage;
import unnamed.SeatInfo;
import unnamed.ServiceEnvelope;
import unnamed.SpectatorInfo;
import unnamed.TableCreationParametersMessage;

/**
 * The client's game service speaks GameServiceMessage (see unnamed.TableListConnector): stateRequest opens the
 * service (answer gameServiceStateResponse), tableEventsFiltersRequest asks for the list filters (tableEventsFiltersResponse), tableCreationParametersRequest for the creation
 * parameters (tableCreationParametersMessage), createTableRequest creates a table (createTableMessage), tableListSubscribeRequest subscribes to the table list (tableListSubscribeResponse,
 * then a gameEvent GameEvent TABLE_LIST_ON_TABLE_CREATE per table) and tableListUnsubscribeRequest ends the subscription. A
 * table in the list is a DetailsMessage: timestamp is its id, count its places, limit its free ones
 * (place numbers on the wire run from 1, the client's place views are keyed so).
 * comeUpSpectatorRequest or sitDownSpectatorRequest joins a table as a spectator (answer comeUpSpectatorResponse with the table), leaveTableRequest leaves it
 * (answer leaveTableResponse). The filters and
 * the creation parameters are ItemListEnvelopes, each a ParameterMessage: the creator picks the game
 * kind ("durakType": 0 throw-in, 1 transfer), the players ("minplayers", "maxplayers") and the
 * stake; the list is filtered by the money ("gamemoney": chips or jm), the stake, the kind (-1 any)
 * and the places ("durakminplaces", "durakmaxplaces"), sent as the tableListSubscribeRequest entries. Every table has
 * two places, and a rule the creator did not set takes the server's default (a throw-in game for
 * 100 chips). A seated player who comes up to the table plays it against the server's own player
 * (DurakTablePlay); gameAction carries the moves. randomOnlinePlayersRequest (Int32Message: the game id) asks for the
 * players online (randomOnlinePlayersResponse: every one but the asker; all of them play this game). playerTableIdsRequest (ExtraMessage2:
 * the user id, the game id) asks for the ids of the tables a player sits at (playerTableIdsResponse), tableInfoRequest for one
 * table (tableInfoResponse, the table as the list shows it). invitationRequest (Int64PairMessage: the table id, the
 * player's id) invites a player to a table (invitationResponse); the player hears a gameEvent INVITATION_REQUEST.
 */
public final class GameTablesService {
    public static final int SERVICE_ID = 2;
    static final int PLACES = 2;
    /** The rules a table gets when its creator sets none: a throw-in game for 100 chips. */
    static final int DEFAULT_DURAK_TYPE = 0;
    static final int DEFAULT_STAKE = 100;
    /** The stakes a cash table may have. */
    static final List<Integer> STAKES = Arrays.asList(100, 500, 1000, 5000);

    /** A table made by a player, who sits at its first place. */
    static final class CashTable {
        final long tableId;
        final long ownerId;
        final String ownerNick;
        final ItemsMessage profile;
        /** The user at each place, null for a free one; guarded by the service. */
        final GameProtocol.Account[] seats;
        /** The party being played, null before the first; guarded by the service. */
        DurakTableGame game;
        long partyId;

        CashTable(long tableId, GameProtocol.Account owner, ItemsMessage profile) {
            this(tableId, owner, profile, PLACES);
        }

        /** A table of the given number of places (2..6); the game is played at all of them. */
        CashTable(long tableId, GameProtocol.Account owner, ItemsMessage profile, int places) {
            this.tableId = tableId;
            this.seats = new GameProtocol.Account[places];
            this.ownerId = owner.userId;
            this.ownerNick = owner.nick;
            this.profile = profile;
            seats[0] = owner;
        }
    }

    // Guarded by this.
    private final Map<Long, CashTable> tables = new LinkedHashMap<>();
    private long nextTableId = 5001;
    /** The list subscribers with the filters each subscribed with. */
    private final Map<ClientSession, List<GameParameter>> subscribers = new ConcurrentHashMap<>();
    /** The quick game, friend and pair game tables, played as these are. */
    final QuickGameService quickGames = new QuickGameService(this);

    /** The envelopes answering one game service record, in sending order. */
    public List<ServiceEnvelope> answer(ClientSession session, byte[] payload) throws IOException {
        List<ServiceEnvelope> envelopes = new ArrayList<>();
        for (GameServiceMessage reply : answer(session, (GameServiceMessage) new GameServiceMessage().mergeFrom(payload))) {
            envelopes.add(envelope(reply));
        }
        return envelopes;
    }

    private List<GameServiceMessage> answer(ClientSession session, GameServiceMessage request) throws IOException {
        if (request.hasQuickGameParametersRequest || request.hasQuickGameJoinRequest || request.hasCancelQuickGameJoinRequest || request.hasCreatePrivateTableRequest || request.hasPairGameParametersRequest
                || request.hasPairGameJoinRequest || request.hasPairGameInvitationOperationRequest) return QuickGameService.of(this).answer(session, request);
        List<GameServiceMessage> answers = new ArrayList<>();
        if (request.hasStateRequest) {
            GameServiceStateResponse state = new GameServiceStateResponse();
            state.hasHeader = true;
            state.header = result(session.account() != null ? TableResultCode.OK : TableResultCode.PLAYER_NOT_AUTHENTICATED, null);
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasGameServiceStateResponse = true;
            reply.gameServiceStateResponse = state;
            answers.add(reply);
        } else if (request.hasTableEventsFiltersRequest) {
            TableEventsFiltersResponse filters = new TableEventsFiltersResponse();
            filters.hasResult = true;
            filters.result = result(TableResultCode.OK, null);
            filters.items = new ArrayList<>(Arrays.asList(
                    parameter(choice("gamemoney", ParameterMessagesContainer.ParamType.STRING, null, Arrays.asList("chips", "jm"), null)),
                    parameter(choice("stake", ParameterMessagesContainer.ParamType.INT, null, STAKES, null)),
                    parameter(choice("durakType", ParameterMessagesContainer.ParamType.INT, null, Arrays.asList(-1, 0, 1),
                            Arrays.asList("all", "throw-in", "transfer"))),
                    parameter(choice("durakminplaces", ParameterMessagesContainer.ParamType.INT, null, Arrays.asList(PLACES), null)),
                    parameter(choice("durakmaxplaces", ParameterMessagesContainer.ParamType.INT, null, Arrays.asList(PLACES), null))));
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableEventsFiltersResponse = true;
            reply.tableEventsFiltersResponse = filters;
            answers.add(reply);
        } else if (request.hasTableCreationParametersRequest) {
            TableCreationParametersMessage params = new TableCreationParametersMessage();
            params.hasResult = true;
            params.result = result(TableResultCode.OK, null);
            // The kind and the players go into the table profile's first list, the stake its third.
            params.parameters = new ArrayList<>(Arrays.asList(
                    parameter(choice("durakType", ParameterMessagesContainer.ParamType.INT, ConstraintType.CONSTRAINT, Arrays.asList(0, 1),
                            Arrays.asList("throw-in", "transfer"))),
                    parameter(choice("minplayers", ParameterMessagesContainer.ParamType.INT, ConstraintType.CONSTRAINT, Arrays.asList(PLACES), null)),
                    parameter(choice("maxplayers", ParameterMessagesContainer.ParamType.INT, ConstraintType.CONSTRAINT, Arrays.asList(PLACES), null)),
                    parameter(choice("stake", ParameterMessagesContainer.ParamType.INT, ConstraintType.GT_CONSTRAINT, STAKES, null))));
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableCreationParametersMessage = true;
            reply.tableCreationParametersMessage = params;
            answers.add(reply);
        } else if (request.hasCreateTableRequest) {
            CreateTableMessage created = new CreateTableMessage();
            created.hasResult = true;
            CashTable table = null;
            GameProtocol.Account account = session.account();
            if (account == null) {
                created.result = result(TableResultCode.PLAYER_NOT_AUTHENTICATED, "login first");
            } else {
                ItemsMessage profile = request.createTableRequest.hasProfile ? request.createTableRequest.profile : new ItemsMessage();
                profile.firstItems = withDefault(profile.firstItems, "durakType", DEFAULT_DURAK_TYPE, null);
                // The server gives each move this long; the client sizes its move timers by it.
                profile.firstItems = withDefault(profile.firstItems, "movetime", (int) DurakTablePlay.MOVE_TIMEOUT_MILLIS, null);
                profile.thirdItems = withDefault(profile.thirdItems, "stake", DEFAULT_STAKE, null);
                profile.thirdItems = withDefault(profile.thirdItems, "gamemoney", null, "chips");
                synchronized (this) {
                    table = new CashTable(nextTableId++, account, profile, PLACES);
                    tables.put(table.tableId, table);
                }
                created.result = result(TableResultCode.OK, null);
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasCreateTableMessage = true;
            reply.createTableMessage = created;
            answers.add(reply);
            if (table != null) {
                // Every subscribed list whose filters take it hears of the new table; the creator's own after its answer.
                for (Map.Entry<ClientSession, List<GameParameter>> subscription : subscribers.entrySet()) {
                    ClientSession subscriber = subscription.getKey();
                    if (!matches(table, subscription.getValue())) {
                        continue;
                    }
                    if (subscriber == session) {
                        answers.add(tableCreated(table));
                    } else {
                        try {
                            subscriber.send(envelope(tableCreated(table)));
                        } catch (IOException e) {
                            subscribers.remove(subscriber);
                        }
                    }
                }
            }
        } else if (request.hasTableListSubscribeRequest) {
            TableListSubscribeResponse subscribed = new TableListSubscribeResponse();
            subscribed.hasResult = true;
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableListSubscribeResponse = true;
            reply.tableListSubscribeResponse = subscribed;
            if (session.account() == null) {
                subscribed.result = result(TableResultCode.PLAYER_NOT_AUTHENTICATED, "login first");
                answers.add(reply);
            } else {
                subscribed.result = result(TableResultCode.OK, null);
                answers.add(reply);
                List<GameParameter> filters = request.tableListSubscribeRequest.entries == null ? new ArrayList<>() : request.tableListSubscribeRequest.entries;
                subscribers.put(session, filters);
                synchronized (this) {
                    for (CashTable table : tables.values()) {
                        if (matches(table, filters)) {
                            answers.add(tableCreated(table));
                        }
                    }
                }
            }
        } else if (request.hasComeUpSpectatorRequest || request.hasSitDownSpectatorRequest) {
            long tableId = request.hasComeUpSpectatorRequest ? request.comeUpSpectatorRequest.value : request.sitDownSpectatorRequest.tableId;
            ComeUpSpectatorResponse joined = new ComeUpSpectatorResponse();
            joined.hasResult = true;
            joined.hasTableInfo = true;
            CashTable table;
            List<GameServiceMessage> game = new ArrayList<>();
            synchronized (this) {
                table = table(tableId);
                if (session.account() == null) {
                    joined.result = result(TableResultCode.PLAYER_NOT_AUTHENTICATED, "login first");
                } else if (table == null) {
                    joined.result = result(TableResultCode.TABLE_NOT_FOUND, "no table " + tableId);
                } else {
                    joined.result = result(TableResultCode.OK, null);
                    // A player who comes up to the table plays: a new game is dealt after the
                    // answer, a running one goes with it.
                    if (DurakTablePlay.placeOf(table, session.account()) >= 0) {
                        if (DurakTablePlay.startIfReady(table)) {
                            game = DurakTablePlay.started(table, session.account());
                        } else {
                            joined.hasGameState = true;
                            joined.gameState = DurakTablePlay.gameState(table, session.account(), true);
                        }
                    }
                }
                if (table != null) {
                    joined.tableInfo = details(table, session.account());
                } else {
                    // The client files the answer under the table id of its table info.
                    joined.tableInfo = new DetailsMessage();
                    joined.tableInfo.hasTimestamp = true;
                    joined.tableInfo.timestamp = tableId;
                }
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasComeUpSpectatorResponse = true;
            reply.comeUpSpectatorResponse = joined;
            answers.add(reply);
            answers.addAll(game);
        } else if (request.hasGameAction) {
            CashTable over = null;
            DurakTableGame game = null;
            synchronized (this) {
                CashTable table = table(request.gameAction.tableId);
                if (table != null && session.account() != null) {
                    game = table.game;
                    boolean wasOver = game == null || game.finished();
                    answers.addAll(DurakTablePlay.move(table, session, request.gameAction));
                    over = !wasOver && game.finished() ? table : null;
                }
            }
            if (over != null) {
                // A tournament round played at the table ends with the party.
                TournamentService.of(session.server().protocol()).partyOver(session, over, game);
            }
        } else if (request.hasLeaveTableRequest) {
            // Leaving a table (GameServiceStub.leaveTable): a seat at a table with no party running
            // is freed; the answer (leaveTableResponse) lets the client drop the table and close its screen.
            synchronized (this) {
                CashTable table = table(request.leaveTableRequest.value);
                int place = table == null ? -1 : DurakTablePlay.placeOf(table, session.account());
                if (place >= 0 && (table.game == null || table.game.finished())) {
                    table.seats[place] = null;
                }
            }
            Part7Data left = new Part7Data(0);
            left.hasTableId = true;
            left.tableId = request.leaveTableRequest.value;
            left.hasError = true;
            left.error = result(TableResultCode.OK, null);
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasLeaveTableResponse = true;
            reply.leaveTableResponse = left;
            answers.add(reply);
        } else if (request.hasTableListUnsubscribeRequest) {
            subscribers.remove(session);
        } else if (request.hasPlayerTableIdsRequest) {
            // The tables the player sits at (playerTableIdsRequest: the user id, then the game id, which every table plays).
            ListSyncMessage seated = new ListSyncMessage();
            seated.hasPayload = true;
            seated.payload = result(session.account() != null ? TableResultCode.OK : TableResultCode.PLAYER_NOT_AUTHENTICATED, null);
            seated.values = new ArrayList<>();
            synchronized (this) {
                List<CashTable> all = new ArrayList<>(tables.values());
                all.addAll(QuickGameService.of(this).tables());
                for (CashTable table : all) {
                    for (GameProtocol.Account player : table.seats) {
                        if (player != null && player.userId == request.playerTableIdsRequest.int64Value) {
                            seated.values.add(table.tableId);
                        }
                    }
                }
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasPlayerTableIdsResponse = true;
            reply.playerTableIdsResponse = seated;
            answers.add(reply);
        } else if (request.hasTableInfoRequest) {
            // One table as its list shows it (tableInfoRequest: the table id), answered by tableInfoResponse.
            TableInfoResponse info = new TableInfoResponse();
            info.hasConfig = true;
            synchronized (this) {
                CashTable table = table(request.tableInfoRequest.id);
                info.config = result(table != null ? TableResultCode.OK : TableResultCode.TABLE_NOT_FOUND,
                        table != null ? null : "no table " + request.tableInfoRequest.id);
                info.hasSession = table != null;
                info.session = table != null ? details(table, session.account()) : null;
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableInfoResponse = true;
            reply.tableInfoResponse = info;
            answers.add(reply);
        } else if (request.hasRandomOnlinePlayersRequest) {
            RandomOnlinePlayersResponse online = new RandomOnlinePlayersResponse();
            online.hasResult = true;
            GameProtocol.Account account = session.account();
            online.result = result(account != null ? TableResultCode.OK : TableResultCode.PLAYER_NOT_AUTHENTICATED, null);
            if (account != null) {
                for (Map.Entry<Long, String> player : MessagingService.of(session.server().protocol()).online().entrySet()) {
                    if (player.getKey() != account.userId) {
                        SpectatorInfo info = new SpectatorInfo();
                        info.hasUserId = true;
                        info.userId = player.getKey();
                        info.hasName = true;
                        info.name = player.getValue();
                        online.players.add(info);
                    }
                }
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasRandomOnlinePlayersResponse = true;
            reply.randomOnlinePlayersResponse = online;
            answers.add(reply);
        } else if (request.hasInvitationRequest) {
            // An invitation to a table (invitationRequest: first the table id, second the player's).
            GameProtocol.Account account = session.account();
            long tableId = request.invitationRequest.first;
            long invitedId = request.invitationRequest.second;
            InvitationResponse invited = new InvitationResponse();
            invited.hasResult = true;
            GameEvent event = null;
            synchronized (this) {
                CashTable table = table(tableId);
                if (account == null) {
                    invited.result = result(TableResultCode.PLAYER_NOT_AUTHENTICATED, "login first");
                } else if (table == null) {
                    invited.result = result(TableResultCode.TABLE_NOT_FOUND, "no table " + tableId);
                } else if (invitedId <= 0 || invitedId == account.userId) {
                    invited.result = result(TableResultCode.PLAYER_NOT_FOUND, "no player to invite");
                } else {
                    invited.result = result(TableResultCode.OK, null);
                    event = new GameEvent();
                    event.hasEventType = true;
                    event.eventType_ = GameEventType.INVITATION_REQUEST;
                    event.hasTable = true;
                    event.table_ = details(table, null);
                    event.hasGameId = true;
                    event.gameId_ = account.userId;
                    event.hasLabel = true;
                    event.label_ = account.nick;
                }
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasInvitationResponse = true;
            reply.invitationResponse = invited;
            answers.add(reply);
            if (event != null) {
                // The invited player hears of it on each open connection: the table, and the inviter.
                GameServiceMessage record = DurakTablePlay.record(event);
                for (ClientSession player : session.server().sessionsOf(invitedId)) {
                    player.send(envelope(record));
                }
            }
        }
        return answers;
    }

    /** Called under the lock: a cash table, or a quick game, friend or pair game table. */
    private CashTable table(long tableId) {
        CashTable table = tables.get(tableId);
        return table != null ? table : QuickGameService.of(this).table(tableId);
    }

    /**
     * Opens a table for a player the server seats itself (a tournament round's): the server's own
     * players take the free places, the game is dealt, and the player is brought up to the table by
     * a comeUpSpectatorResponse, as a quick game's player is, followed by the game's start.
     */
    CashTable seatAndDeal(ClientSession session, ItemsMessage profile, int places) throws IOException {
        List<GameServiceMessage> records = new ArrayList<>();
        CashTable table;
        synchronized (this) {
            table = new CashTable(nextTableId++, session.account(), profile, places);
            tables.put(table.tableId, table);
            DurakTablePlay.startIfReady(table);
            ComeUpSpectatorResponse comeUp = new ComeUpSpectatorResponse();
            comeUp.hasResult = true;
            comeUp.result = result(TableResultCode.OK, null);
            comeUp.hasTableInfo = true;
            comeUp.tableInfo = details(table, session.account());
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasComeUpSpectatorResponse = true;
            reply.comeUpSpectatorResponse = comeUp;
            records.add(reply);
            records.addAll(DurakTablePlay.started(table, session.account()));
        }
        for (GameServiceMessage record : records) {
            session.send(envelope(record));
        }
        return table;
    }

    /**
     * The table as the client reads it; priority is the place of the given user, when seated.
     * Called under the lock.
     */
    static DetailsMessage details(CashTable table, GameProtocol.Account viewer) {
        DetailsMessage details = new DetailsMessage();
        details.hasTimestamp = true;
        details.timestamp = table.tableId;
        details.hasTitle = true;
        details.title = table.ownerNick;
        details.hasDuration = true;
        details.duration = table.ownerId;
        details.hasDetails = true;
        details.details = table.profile;
        details.hasCount = true;
        details.count = table.seats.length;
        details.items = new ArrayList<>();
        int free = 0;
        for (int place = 0; place < table.seats.length; place++) {
            SeatInfo seat = new SeatInfo();
            seat.hasPlaceNumber = true;
            seat.placeNumber = place + 1;
            GameProtocol.Account player = table.seats[place];
            if (player == null) {
                free++;
            } else {
                seat.hasPlayer = true;
                seat.player = new SpectatorInfo();
                seat.player.hasUserId = true;
                seat.player.userId = player.userId;
                seat.player.hasName = true;
                seat.player.name = player.nick;
                if (viewer != null && viewer.userId == player.userId) {
                    details.hasPriority = true;
                    details.priority = place + 1;
                }
            }
            details.items.add(seat);
        }
        details.hasLimit = true;
        details.limit = free;
        return details;
    }

    /** The list event that shows one table. */
    private GameServiceMessage tableCreated(CashTable table) {
        DetailsMessage details;
        synchronized (this) {
            details = details(table, null);
        }
        GameEvent event = new GameEvent();
        event.hasEventType = true;
        event.eventType_ = GameEventType.TABLE_LIST_ON_TABLE_CREATE;
        event.hasTableId = true;
        event.tableId_ = table.tableId;
        event.hasTable = true;
        event.table_ = details;
        GameServiceMessage record = new GameServiceMessage();
        record.hasGameEvent = true;
        record.gameEvent = event;
        return record;
    }

    /**
     * Whether the table passes the list filters: its money, stake, kind and places; a kind of -1
     * takes any, a filter of another name takes every table.
     */
    private static boolean matches(CashTable table, List<GameParameter> filters) {
        for (GameParameter filter : filters) {
            ParameterValue wanted = filter.hasDetail ? filter.detail : null;
            if (wanted == null) {
                continue;
            }
            if ("gamemoney".equals(filter.name)) {
                if (!wanted.stringValue.equals(text(table.profile.thirdItems, "gamemoney"))) {
                    return false;
                }
            } else if ("stake".equals(filter.name)) {
                if (wanted.intValue != number(table.profile.thirdItems, "stake")) {
                    return false;
                }
            } else if ("durakType".equals(filter.name)) {
                if (wanted.intValue != -1 && wanted.intValue != number(table.profile.firstItems, "durakType")) {
                    return false;
                }
            } else if ("durakminplaces".equals(filter.name)) {
                if (PLACES < wanted.intValue) {
                    return false;
                }
            } else if ("durakmaxplaces".equals(filter.name)) {
                if (PLACES > wanted.intValue) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The int value of the named parameter, or -1 when it has none. */
    private static int number(List parameters, String name) {
        GameParameter parameter = ParameterHelper.findParameter(parameters, name);
        return parameter != null && parameter.hasDetail && parameter.detail.hasIntValue ? parameter.detail.intValue : -1;
    }

    /** The string value of the named parameter, or null when it has none. */
    private static String text(List parameters, String name) {
        GameParameter parameter = ParameterHelper.findParameter(parameters, name);
        return parameter != null && parameter.hasDetail && parameter.detail.hasStringValue ? parameter.detail.stringValue : null;
    }

    /** A discrete choice among the values, with their labels when given. */
    private static ParameterMessage choice(String name, ParameterMessagesContainer.ParamType type, ConstraintType constraint,
            List<?> values, List<String> labels) {
        ParameterMessage choice = new ParameterMessage();
        choice.hasName = true;
        choice.name = name;
        choice.hasParamType = true;
        choice.paramType = type;
        choice.hasKind = true;
        choice.kind = ParamMode.DISCRETE;
        if (constraint != null) {
            choice.hasConstraint = true;
            choice.constraint = constraint;
        }
        choice.values = new ArrayList<>();
        for (Object value : values) {
            ParameterValue v = new ParameterValue();
            if (value instanceof Integer) {
                v.hasIntValue = true;
                v.intValue = (Integer) value;
            } else {
                v.hasStringValue = true;
                v.stringValue = (String) value;
            }
            choice.values.add(v);
        }
        if (labels != null) {
            choice.labels = new ArrayList<>(labels);
        }
        return choice;
    }

    private static ItemListEnvelope parameter(ParameterMessage header) {
        ItemListEnvelope envelope = new ItemListEnvelope();
        envelope.hasHeader = true;
        envelope.header = header;
        return envelope;
    }

    /** The parameters with the named one added when the creator did not set it. */
    static List withDefault(List parameters, String name, Integer number, String text) {
        if (ParameterHelper.findParameter(parameters, name) != null) {
            return parameters;
        }
        GameParameter parameter = new GameParameter();
        parameter.hasName = true;
        parameter.name = name;
        parameter.hasDetail = true;
        parameter.detail = new ParameterValue();
        if (number != null) {
            parameter.detail.hasIntValue = true;
            parameter.detail.intValue = number;
        } else {
            parameter.detail.hasStringValue = true;
            parameter.detail.stringValue = text;
        }
        List result = new ArrayList(parameters);
        result.add(parameter);
        return result;
    }

    static ServiceEnvelope envelope(GameServiceMessage record) {
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = SERVICE_ID;
        envelope.hasPayload = true;
        envelope.payload = ByteStringMicro.copyFrom(record.toByteArray());
        return envelope;
    }

    private static ActionPayload result(TableResultCode code, String message) {
        ActionPayload payload = new ActionPayload();
        payload.hasCode = true;
        payload.code = code;
        if (message != null) {
            payload.hasMessage = true;
            payload.message = message;
        }
        return payload;
    }
}
