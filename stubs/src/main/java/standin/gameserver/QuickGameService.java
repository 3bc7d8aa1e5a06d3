// Stand-in for the game server: the quick game, play-with-friend and pair game tables of the game
// service (service 2), kept for as long as the server runs: the rules a player may pick, a seat at a
// table of those rules, a private table made for a friend, pair game invitations; the tables are
// played as cash tables are (DurakTablePlay), the server's own players in their free places.
package standin.gameserver;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionPayload;
import unnamed.TableResultCode;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.GameParameter;
import unnamed.ItemListEnvelope;
import unnamed.ItemMessage;
import unnamed.ItemsMessage;
import unnamed.MessageBatch;
import unnamed.ParamMode;
import unnamed.ParameterMessage;
import unnamed.ParameterValue;
import unnamed.ComeUpSpectatorResponse;
import unnamed.QuickGameJoinResponse;
import unnamed.CreatePrivateTableResponse;
import unnamed.PairGameJoinResponse;
import unnamed.PairGameInvitationOperationResponse;
import unnamed.PrimaryItemsMessage;
import unnamed.GameServiceMessage;
import unnamed.RecordType;

/**
 * Records of the client's game service (see unnamed.GameServiceStub): quickGameParametersRequest (Int32Message, game id)
 * asks for the quick game rules, answered by quickGameParametersResponse (MessageBatch: one parameter tree, "maxplayers"
 * (-1 for any, 3, 4) with a "stake" choice under each). quickGameJoinRequest (Field11Message: count = game id, parameters =
 * the chosen rules) joins a quick game, answered by quickGameJoinResponse (result); a found seat follows as a
 * gameEvent GameEvent QUICK_GAME_FOUND and a comeUpSpectatorResponse that brings the player to the table (the client
 * then opens the game screen). The player sits at a new table of those rules, whose other places
 * the server's own players take, and the game is dealt. cancelQuickGameJoinRequest (Int32Message) cancels the join: the
 * player leaves a table that is still waiting for players. createPrivateTableRequest (FriendGameRequest: count = game id,
 * entries = rules, timestamp = friend's user id) makes a private table for the player and the
 * friend, answered by createPrivateTableResponse and a comeUpSpectatorResponse to the table; it is dealt once the friend's place is
 * filled (the server's own player, as a friend, takes it at once). pairGameParametersRequest asks for the pair game
 * rules (pairGameParametersResponse: one stake); the server's own player then invites the player, once. pairGameJoinRequest
 * (FriendGameRequest: count = game id, entries = rules, timestamp = friend's user id) invites a friend
 * to a pair game (pairGameJoinResponse: result, invitation id); the friend hears a gameEvent GameEvent
 * COUPLE_GAME_INVITATION_CREATED (rank the invitation, gameId and label the inviter) and answers by
 * pairGameInvitationOperationRequest (value the invitation, type accept or decline; pairGameInvitationOperationResponse the result). Accepted, the inviter
 * hears COUPLE_GAME_INVITATION_CONFIRMED and the pair comes up to a four-place table.
 */
public final class QuickGameService {
    /** Player counts a quick game may have; ANY_COUNT takes a table of either. */
    static final int ANY_COUNT = -1;
    static final List<Integer> PLAYER_COUNTS = Arrays.asList(ANY_COUNT, 3, 4);
    /** The stakes a game may have. */
    static final List<Integer> STAKES = Arrays.asList(100, 500, 1000);
    /** A pair game: two pairs, partners at opposite places. */
    static final int PAIR_PLACES = 4;

    /** A table of quick games, of friends or of a pair game, played as a cash table is. */
    static final class QuickTable {
        final GameTablesService.CashTable table;
        final int stake;
        /** The friend a private table keeps a place for, 0 for other tables. */
        final long invitedUserId;

        QuickTable(GameTablesService.CashTable table, int stake, long invitedUserId) {
            this.table = table;
            this.stake = stake;
            this.invitedUserId = invitedUserId;
        }

        /** The first free place, or -1 when the table is full. */
        int freePlace() {
            for (int place = 0; place < table.seats.length; place++) {
                if (table.seats[place] == null) {
                    return place;
                }
            }
            return -1;
        }
    }

    /** An invitation to a pair game; the inviter's connection hears the answer. */
    static final class PairInvitation {
        final int invitationId;
        final GameProtocol.Account inviter;
        final ClientSession inviterSession;
        final long invitedUserId;
        final int stake;

        PairInvitation(int invitationId, GameProtocol.Account inviter, ClientSession inviterSession,
                       long invitedUserId, int stake) {
            this.invitationId = invitationId;
            this.inviter = inviter;
            this.inviterSession = inviterSession;
            this.invitedUserId = invitedUserId;
            this.stake = stake;
        }
    }

    /** The game service whose lock guards these tables and their games. */
    private final GameTablesService service;
    // Guarded by service.
    private final List<QuickTable> tables = new ArrayList<>();
    private final Map<Integer, PairInvitation> invitations = new LinkedHashMap<>();
    /** The players the server's own player has invited to a pair game already. */
    private final Set<Long> invitedByServer = new HashSet<>();
    private long nextTableId = 9001;
    private int nextInvitationId = 1;

    QuickGameService(GameTablesService service) {
        this.service = service;
    }

    /** The quick games of the given game service. */
    public static QuickGameService of(GameTablesService tables) {
        return tables.quickGames;
    }

    /** Called under the game service's lock: the quick game, friend or pair table of that id, or null. */
    GameTablesService.CashTable table(long tableId) {
        for (QuickTable open : tables) {
            if (open.table.tableId == tableId) {
                return open.table;
            }
        }
        return null;
    }

    /** Called under the game service's lock: the quick game, friend and pair tables. */
    List<GameTablesService.CashTable> tables() {
        List<GameTablesService.CashTable> open = new ArrayList<>();
        for (QuickTable table : tables) {
            open.add(table.table);
        }
        return open;
    }

    /** The records answering one quick game, friend table or pair game request, in sending order. */
    public List<GameServiceMessage> answer(ClientSession session, GameServiceMessage request) throws IOException {
        List<GameServiceMessage> answers = new ArrayList<>();
        GameProtocol.Account account = session.account();
        if (request.hasQuickGameParametersRequest) {
            MessageBatch rules = new MessageBatch();
            rules.hasHeader = true;
            rules.header = result(account != null ? TableResultCode.OK : TableResultCode.PLAYER_NOT_AUTHENTICATED, null);
            rules.items = new ArrayList();
            if (account != null) {
                rules.items.add(rules());
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasQuickGameParametersResponse = true;
            reply.quickGameParametersResponse = rules;
            answers.add(reply);
        } else if (request.hasQuickGameJoinRequest) {
            Integer places = intParameter(request.quickGameJoinRequest.parameters, "maxplayers");
            Integer stake = intParameter(request.quickGameJoinRequest.parameters, "stake");
            QuickGameJoinResponse joined = new QuickGameJoinResponse();
            joined.hasResult = true;
            QuickTable table = null;
            if (account == null) {
                joined.result = result(TableResultCode.PLAYER_NOT_AUTHENTICATED, "login first");
            } else if (!PLAYER_COUNTS.contains(places) || !STAKES.contains(stake)) {
                joined.result = result(TableResultCode.QUICK_GAME_IS_NOT_AVAILABLE,
                        "no quick game for " + places + " players at stake " + stake);
            } else {
                synchronized (service) {
                    leave(account);
                    // With any count, the smaller table, as it fills sooner; the server's own
                    // players take the other places.
                    table = newTable(account, places == ANY_COUNT ? 3 : places, stake, 0);
                }
                joined.result = result(TableResultCode.OK, null);
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasQuickGameJoinResponse = true;
            reply.quickGameJoinResponse = joined;
            answers.add(reply);
            if (table != null) {
                GameEvent found = new GameEvent();
                found.hasEventType = true;
                found.eventType_ = GameEventType.QUICK_GAME_FOUND;
                found.hasTableId = true;
                found.tableId_ = table.table.tableId;
                answers.add(record(found));
                answers.addAll(comeUp(table, account));
            }
        } else if (request.hasCancelQuickGameJoinRequest) {
            if (account != null) {
                synchronized (service) {
                    leave(account);
                }
            }
        } else if (request.hasPairGameParametersRequest) {
            // A pair game is played at one stake, the lowest.
            PrimaryItemsMessage rules = new PrimaryItemsMessage();
            rules.cachedSize = -1;
            rules.hasPrimary = true;
            rules.primary = result(account != null ? TableResultCode.OK : TableResultCode.PLAYER_NOT_AUTHENTICATED, null);
            rules.items = new ArrayList<>();
            if (account != null) {
                ItemListEnvelope stake = new ItemListEnvelope();
                stake.hasHeader = true;
                stake.header = intChoice("stake", STAKES.subList(0, 1));
                rules.items.add(stake);
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasPairGameParametersResponse = true;
            reply.pairGameParametersResponse = rules;
            answers.add(reply);
            // A player who looks for a pair game is invited, once, by the server's own player,
            // who looks for a partner too.
            if (account != null) {
                PairInvitation invitation = null;
                synchronized (service) {
                    if (invitedByServer.add(account.userId)) {
                        invitation = new PairInvitation(nextInvitationId++, DurakTablePlay.SERVER_PLAYER, null,
                                account.userId, STAKES.get(0));
                        invitations.put(invitation.invitationId, invitation);
                    }
                }
                if (invitation != null) {
                    answers.add(invitationEvent(GameEventType.COUPLE_GAME_INVITATION_CREATED, invitation,
                            invitation.inviter.userId, invitation.inviter.nick));
                }
            }
        } else if (request.hasPairGameJoinRequest) {
            Integer stake = intParameter(request.pairGameJoinRequest.entries, "stake");
            long friendId = request.pairGameJoinRequest.hasFirst ? request.pairGameJoinRequest.timestamp : 0;
            PairGameJoinResponse created = new PairGameJoinResponse();
            created.hasResult = true;
            PairInvitation invitation = null;
            created.result = refusal(account, friendId, stake);
            if (created.result == null) {
                synchronized (service) {
                    invitation = new PairInvitation(nextInvitationId++, account, session, friendId, stake);
                    invitations.put(invitation.invitationId, invitation);
                }
                created.result = result(TableResultCode.OK, null);
                created.hasInvitationId = true;
                created.invitationId = invitation.invitationId;
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasPairGameJoinResponse = true;
            reply.pairGameJoinResponse = created;
            answers.add(reply);
            if (invitation != null && friendId == DurakTablePlay.SERVER_PLAYER.userId) {
                // The server's own player accepts at once.
                answers.addAll(accept(invitation, DurakTablePlay.SERVER_PLAYER));
            } else if (invitation != null) {
                // The friend hears of it on each open connection, as from another client.
                GameServiceMessage event = invitationEvent(GameEventType.COUPLE_GAME_INVITATION_CREATED, invitation,
                        account.userId, account.nick);
                for (ClientSession friend : session.server().sessionsOf(friendId)) {
                    friend.send(GameTablesService.envelope(event));
                }
            }
        } else if (request.hasPairGameInvitationOperationRequest) {
            PairGameInvitationOperationResponse answered = new PairGameInvitationOperationResponse();
            answered.hasPayload = true;
            PairInvitation invitation;
            synchronized (service) {
                invitation = invitations.get(request.pairGameInvitationOperationRequest.value);
                if (invitation != null && account != null && invitation.invitedUserId == account.userId) {
                    invitations.remove(invitation.invitationId);
                } else {
                    invitation = null;
                }
            }
            answered.payload = invitation != null ? result(TableResultCode.OK, null)
                    : result(TableResultCode.PLAYER_NOT_FOUND, "no such invitation");
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasPairGameInvitationOperationResponse = true;
            reply.pairGameInvitationOperationResponse = answered;
            answers.add(reply);
            if (invitation != null && request.pairGameInvitationOperationRequest.typeValue == RecordType.ACCEPT) {
                answers.addAll(accept(invitation, account));
            } else if (invitation != null && invitation.inviterSession != null) {
                invitation.inviterSession.send(GameTablesService.envelope(invitationEvent(
                        GameEventType.COUPLE_GAME_INVITATION_DECLINE, invitation, account.userId, account.nick)));
            }
        } else if (request.hasCreatePrivateTableRequest) {
            Integer stake = intParameter(request.createPrivateTableRequest.entries, "stake");
            long friendId = request.createPrivateTableRequest.hasSecond ? request.createPrivateTableRequest.timestamp : 0;
            CreatePrivateTableResponse created = new CreatePrivateTableResponse();
            created.hasResult = true;
            QuickTable table = null;
            created.result = refusal(account, friendId, stake);
            if (created.result == null) {
                synchronized (service) {
                    leave(account);
                    // Two places: the player's and the friend's, kept for the friend; the
                    // server's own player, as a friend, takes its place at once.
                    table = newTable(account, 2, stake, friendId);
                    if (friendId == DurakTablePlay.SERVER_PLAYER.userId) {
                        table.table.seats[1] = DurakTablePlay.SERVER_PLAYER;
                    }
                }
                created.result = result(TableResultCode.OK, null);
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasCreatePrivateTableResponse = true;
            reply.createPrivateTableResponse = created;
            answers.add(reply);
            if (table != null) {
                answers.addAll(comeUp(table, account));
            }
        }
        return answers;
    }

    /**
     * The invitation is accepted: the pair sits at a pair table, partners opposite, a player of the
     * pair first, as the server's own players open no game; they take the other pair too. The
     * inviter hears the confirmation. Each player of the pair comes up to the table: the answering
     * one's records are returned, the other's go to its connection.
     */
    private List<GameServiceMessage> accept(PairInvitation invitation, GameProtocol.Account invited) throws IOException {
        GameProtocol.Account first = invited == DurakTablePlay.SERVER_PLAYER ? invitation.inviter : invited;
        QuickTable table;
        synchronized (service) {
            table = newTable(first, PAIR_PLACES, invitation.stake, 0);
            table.table.seats[PAIR_PLACES / 2] = first == invited ? invitation.inviter : invited;
        }
        List<GameServiceMessage> toInvited = invited == DurakTablePlay.SERVER_PLAYER ? null : comeUp(table, invited);
        List<GameServiceMessage> toInviter = new ArrayList<>();
        toInviter.add(invitationEvent(GameEventType.COUPLE_GAME_INVITATION_CONFIRMED, invitation, invited.userId,
                invited.nick));
        if (invitation.inviter != DurakTablePlay.SERVER_PLAYER) {
            toInviter.addAll(comeUp(table, invitation.inviter));
        }
        if (toInvited == null) {
            return toInviter;
        }
        if (invitation.inviterSession != null) {
            for (GameServiceMessage record : toInviter) {
                invitation.inviterSession.send(GameTablesService.envelope(record));
            }
        }
        return toInvited;
    }

    /** Called under the lock: a new table of these rules with the player at its first place. */
    private QuickTable newTable(GameProtocol.Account player, int places, int stake, long invitedUserId) {
        ItemsMessage profile = new ItemsMessage();
        // The server gives each move this long; the client sizes its move timers by it.
        profile.firstItems = new ArrayList<>(Arrays.asList(intParameter("durakType", GameTablesService.DEFAULT_DURAK_TYPE),
                intParameter("maxplayers", places), intParameter("movetime", (int) DurakTablePlay.MOVE_TIMEOUT_MILLIS)));
        GameParameter money = new GameParameter();
        money.hasName = true;
        money.name = "gamemoney";
        money.hasDetail = true;
        money.detail = new ParameterValue();
        money.detail.hasStringValue = true;
        money.detail.stringValue = "chips";
        profile.thirdItems = new ArrayList<>(Arrays.asList(intParameter("stake", stake), money));
        QuickTable table = new QuickTable(new GameTablesService.CashTable(nextTableId++, player, profile, places),
                stake, invitedUserId);
        tables.add(table);
        return table;
    }

    /**
     * The comeUpSpectatorResponse that brings the player to the table, as a cash table's: a friend's table waits for
     * the friend, other tables are dealt with the server's own players in their free places.
     */
    private List<GameServiceMessage> comeUp(QuickTable table, GameProtocol.Account viewer) {
        List<GameServiceMessage> records = new ArrayList<>();
        ComeUpSpectatorResponse comeUp = new ComeUpSpectatorResponse();
        comeUp.hasResult = true;
        comeUp.result = result(TableResultCode.OK, null);
        comeUp.hasTableInfo = true;
        List<GameServiceMessage> game = new ArrayList<>();
        synchronized (service) {
            if (table.invitedUserId == 0 || table.freePlace() < 0) {
                if (DurakTablePlay.startIfReady(table.table)) {
                    game = DurakTablePlay.started(table.table, viewer);
                } else {
                    comeUp.hasGameState = true;
                    comeUp.gameState = DurakTablePlay.gameState(table.table, viewer, true);
                }
            }
            comeUp.tableInfo = GameTablesService.details(table.table, viewer);
        }
        GameServiceMessage record = new GameServiceMessage();
        record.hasComeUpSpectatorResponse = true;
        record.comeUpSpectatorResponse = comeUp;
        records.add(record);
        records.addAll(game);
        return records;
    }

    /** Called under the lock: the player leaves every table whose game has not started. */
    private void leave(GameProtocol.Account account) {
        for (Iterator<QuickTable> it = tables.iterator(); it.hasNext(); ) {
            QuickTable table = it.next();
            if (table.table.game != null) {
                continue;
            }
            boolean empty = true;
            for (int place = 0; place < table.table.seats.length; place++) {
                if (table.table.seats[place] != null && table.table.seats[place].userId == account.userId) {
                    table.table.seats[place] = null;
                }
                empty &= table.table.seats[place] == null;
            }
            if (empty) {
                it.remove();
            }
        }
    }

    /** A pair game event about an invitation: rank its id, gameId and label the other player. */
    private static GameServiceMessage invitationEvent(GameEventType type, PairInvitation invitation, long userId,
                                                  String nick) {
        GameEvent event = new GameEvent();
        event.hasEventType = true;
        event.eventType_ = type;
        event.hasRank = true;
        event.rank_ = invitation.invitationId;
        event.hasGameId = true;
        event.gameId_ = userId;
        event.hasLabel = true;
        event.label_ = nick;
        return record(event);
    }

    private static GameServiceMessage record(GameEvent event) {
        GameServiceMessage record = new GameServiceMessage();
        record.hasGameEvent = true;
        record.gameEvent = event;
        return record;
    }

    /** The rules tree: the player count, and under each count the stakes. */
    private static ItemListEnvelope rules() {
        ItemListEnvelope tree = new ItemListEnvelope();
        tree.hasHeader = true;
        tree.header = intChoice("maxplayers", PLAYER_COUNTS);
        tree.items = new ArrayList();
        for (int i = 0; i < PLAYER_COUNTS.size(); i++) {
            ItemMessage underCount = new ItemMessage();
            underCount.cachedSize = -1;
            underCount.items = new ArrayList();
            underCount.items.add(intChoice("stake", STAKES));
            tree.items.add(underCount);
        }
        return tree;
    }

    private static ParameterMessage intChoice(String name, List<Integer> values) {
        ParameterMessage choice = new ParameterMessage();
        choice.hasName = true;
        choice.name = name;
        choice.hasParamType = true;
        choice.paramType = ParameterMessagesContainer.ParamType.INT;
        choice.hasKind = true;
        choice.kind = ParamMode.DISCRETE;
        choice.values = new ArrayList<>();
        for (int value : values) {
            choice.values.add(intValue(value));
        }
        return choice;
    }

    /** The int value of the named parameter, or null when it is absent or no int. */
    private static Integer intParameter(List<GameParameter> parameters, String name) {
        for (GameParameter parameter : parameters) {
            if (name.equals(parameter.name) && parameter.hasDetail && parameter.detail.hasIntValue) {
                return parameter.detail.intValue;
            }
        }
        return null;
    }

    private static GameParameter intParameter(String name, int value) {
        GameParameter parameter = new GameParameter();
        parameter.hasName = true;
        parameter.name = name;
        parameter.hasType = true;
        parameter.type = ParameterMessagesContainer.ParamType.INT;
        parameter.hasDetail = true;
        parameter.detail = intValue(value);
        return parameter;
    }

    private static ParameterValue intValue(int value) {
        ParameterValue result = new ParameterValue();
        result.hasIntValue = true;
        result.intValue = value;
        return result;
    }

    /** Why a game with a friend at this stake cannot be made for the account; null when it can. */
    private static ActionPayload refusal(GameProtocol.Account account, long friendId, Integer stake) {
        if (account == null) {
            return result(TableResultCode.PLAYER_NOT_AUTHENTICATED, "login first");
        } else if (friendId <= 0 || friendId == account.userId) {
            return result(TableResultCode.PLAYER_NOT_FOUND, "no friend to play with");
        } else if (!STAKES.contains(stake)) {
            return result(TableResultCode.PROFILE_IS_INVALID, "no game at stake " + stake);
        }
        return null;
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
