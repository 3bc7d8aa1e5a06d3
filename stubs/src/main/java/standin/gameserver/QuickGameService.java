// Stand-in for the game server: the quick game and the play-with-friend tables of the game service
// (service 2), kept for as long as the server runs: the rules a player may pick, the search for a
// seat at a table of those rules, and a private table made for a friend.
package standin.gameserver;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ActionPayload;
import unnamed.DetailsMessage;
import unnamed.ErrorCode3;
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
import unnamed.Part20Data;
import unnamed.Part58Data;
import unnamed.Part80Data;
import unnamed.PrimaryItemsMessage;
import unnamed.RecordMessage3;
import unnamed.SeatInfo;
import unnamed.SpectatorInfo;

/**
 * Records of the client's game service (see unnamed.GameServiceStub): part55 (Int32Message, game id)
 * asks for the quick game rules, answered by part56 (MessageBatch: one parameter tree, "maxplayers"
 * (-1 for any, 3, 4) with a "stake" choice under each). part57 (Field11Message: count = game id, parameters =
 * the chosen rules) joins a quick game, answered by part58 (result); a found seat follows as a
 * part5 GameEvent QUICK_GAME_FOUND and a part20 that brings the player to the table (the client
 * then opens the game screen). The player sits at the first table of those rules with a free
 * place, or at a new one. part59 (Int32Message) cancels the join: the player leaves the table that
 * is still waiting for players. part79 (StatusMessage3: count = game id, entries = rules,
 * timestamp = friend's user id) makes a private table for the player and the friend, answered by
 * part80 and a part20 to the table. part81 asks for the pair game rules (part82: one stake).
 */
public final class QuickGameService {
    /** Player counts a quick game may have; ANY_COUNT takes a table of either. */
    static final int ANY_COUNT = -1;
    static final List<Integer> PLAYER_COUNTS = Arrays.asList(ANY_COUNT, 3, 4);
    /** The stakes a game may have. */
    static final List<Integer> STAKES = Arrays.asList(100, 500, 1000);

    private static final Map<GameTablesService, QuickGameService> BY_TABLES = new WeakHashMap<>();

    /** A table of quick games or of friends; its seats fill in order. */
    static final class QuickTable {
        final long tableId;
        final int places;
        final int stake;
        /** The friend a private table was made for, 0 for a quick game table. */
        final long invitedUserId;
        final GameProtocol.Account[] seats;

        QuickTable(long tableId, int places, int stake, long invitedUserId) {
            this.tableId = tableId;
            this.places = places;
            this.stake = stake;
            this.invitedUserId = invitedUserId;
            this.seats = new GameProtocol.Account[places];
        }

        /** The first free place, or -1 when the table is full. */
        int freePlace() {
            for (int place = 0; place < places; place++) {
                if (seats[place] == null) {
                    return place;
                }
            }
            return -1;
        }
    }

    // Guarded by this.
    private final List<QuickTable> tables = new ArrayList<>();
    private long nextTableId = 9001;

    /** The quick games of the given game service. */
    public static QuickGameService of(GameTablesService tables) {
        synchronized (BY_TABLES) {
            return BY_TABLES.computeIfAbsent(tables, t -> new QuickGameService());
        }
    }

    /** The records answering one quick game or friend table request, in sending order. */
    public List<RecordMessage3> answer(ClientSession session, RecordMessage3 request) {
        List<RecordMessage3> answers = new ArrayList<>();
        GameProtocol.Account account = session.account();
        if (request.hasPart55) {
            MessageBatch rules = new MessageBatch();
            rules.hasHeader = true;
            rules.header = result(account != null ? ErrorCode3.OK : ErrorCode3.PLAYER_NOT_AUTHENTICATED, null);
            rules.items = new ArrayList();
            if (account != null) {
                rules.items.add(rules());
            }
            RecordMessage3 reply = new RecordMessage3();
            reply.hasPart56 = true;
            reply.part56 = rules;
            answers.add(reply);
        } else if (request.hasPart57) {
            Integer places = intParameter(request.part57.parameters, "maxplayers");
            Integer stake = intParameter(request.part57.parameters, "stake");
            Part58Data joined = new Part58Data();
            joined.hasResult = true;
            QuickTable table = null;
            int place = -1;
            if (account == null) {
                joined.result = result(ErrorCode3.PLAYER_NOT_AUTHENTICATED, "login first");
            } else if (!PLAYER_COUNTS.contains(places) || !STAKES.contains(stake)) {
                joined.result = result(ErrorCode3.QUICK_GAME_IS_NOT_AVAILABLE,
                        "no quick game for " + places + " players at stake " + stake);
            } else {
                synchronized (this) {
                    leave(account);
                    for (QuickTable open : tables) {
                        if (open.invitedUserId == 0 && (places == ANY_COUNT || open.places == places) && open.stake == stake
                                && open.freePlace() >= 0) {
                            table = open;
                            break;
                        }
                    }
                    if (table == null) {
                        // With any count, the smaller table, as it fills sooner.
                        table = new QuickTable(nextTableId++, places == ANY_COUNT ? 3 : places, stake, 0);
                        tables.add(table);
                    }
                    place = table.freePlace();
                    table.seats[place] = account;
                }
                joined.result = result(ErrorCode3.OK, null);
            }
            RecordMessage3 reply = new RecordMessage3();
            reply.hasPart58 = true;
            reply.part58 = joined;
            answers.add(reply);
            if (table != null) {
                GameEvent found = new GameEvent();
                found.hasEventType = true;
                found.eventType_ = GameEventType.QUICK_GAME_FOUND;
                found.hasTableId = true;
                found.tableId_ = table.tableId;
                RecordMessage3 event = new RecordMessage3();
                event.hasPart5 = true;
                event.part5 = found;
                answers.add(event);
                answers.add(comeUp(table, account));
            }
        } else if (request.hasPart59) {
            if (account != null) {
                synchronized (this) {
                    leave(account);
                }
            }
        } else if (request.hasPart81) {
            // A pair game is played at one stake, the lowest.
            PrimaryItemsMessage rules = new PrimaryItemsMessage();
            rules.cachedSize = -1;
            rules.hasPrimary = true;
            rules.primary = result(account != null ? ErrorCode3.OK : ErrorCode3.PLAYER_NOT_AUTHENTICATED, null);
            rules.items = new ArrayList<>();
            if (account != null) {
                ItemListEnvelope stake = new ItemListEnvelope();
                stake.hasHeader = true;
                stake.header = intChoice("stake", STAKES.subList(0, 1));
                rules.items.add(stake);
            }
            RecordMessage3 reply = new RecordMessage3();
            reply.hasPart82 = true;
            reply.part82 = rules;
            answers.add(reply);
        } else if (request.hasPart79) {
            Integer stake = intParameter(request.part79.entries, "stake");
            long friendId = request.part79.hasSecond ? request.part79.timestamp : 0;
            Part80Data created = new Part80Data();
            created.hasResult = true;
            QuickTable table = null;
            if (account == null) {
                created.result = result(ErrorCode3.PLAYER_NOT_AUTHENTICATED, "login first");
            } else if (friendId <= 0 || friendId == account.userId) {
                created.result = result(ErrorCode3.PLAYER_NOT_FOUND, "no friend to play with");
            } else if (!STAKES.contains(stake)) {
                created.result = result(ErrorCode3.PROFILE_IS_INVALID, "no game at stake " + stake);
            } else {
                synchronized (this) {
                    leave(account);
                    // Two places: the player's and the friend's, kept for the friend.
                    table = new QuickTable(nextTableId++, 2, stake, friendId);
                    table.seats[0] = account;
                    tables.add(table);
                }
                created.result = result(ErrorCode3.OK, null);
            }
            RecordMessage3 reply = new RecordMessage3();
            reply.hasPart80 = true;
            reply.part80 = created;
            answers.add(reply);
            if (table != null) {
                answers.add(comeUp(table, account));
            }
        }
        return answers;
    }

    /** Called under the lock: the player leaves every table whose game has not started (not full). */
    private void leave(GameProtocol.Account account) {
        for (Iterator<QuickTable> it = tables.iterator(); it.hasNext(); ) {
            QuickTable table = it.next();
            if (table.freePlace() < 0) {
                continue;
            }
            boolean empty = true;
            for (int place = 0; place < table.places; place++) {
                if (table.seats[place] != null && table.seats[place].userId == account.userId) {
                    table.seats[place] = null;
                }
                empty &= table.seats[place] == null;
            }
            if (empty) {
                it.remove();
            }
        }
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

    /** The part20 that seats the player at the table; priority is the player's place. */
    private RecordMessage3 comeUp(QuickTable table, GameProtocol.Account viewer) {
        Part20Data comeUp = new Part20Data();
        comeUp.hasResult = true;
        comeUp.result = result(ErrorCode3.OK, null);
        comeUp.hasTableInfo = true;
        synchronized (this) {
            comeUp.tableInfo = details(table, viewer);
        }
        RecordMessage3 record = new RecordMessage3();
        record.hasPart20 = true;
        record.part20 = comeUp;
        return record;
    }

    /** Called under the lock: the table as the client reads it (see GameTablesService). */
    private static DetailsMessage details(QuickTable table, GameProtocol.Account viewer) {
        ItemsMessage profile = new ItemsMessage();
        profile.firstItems = new ArrayList<>(Arrays.asList(intParameter("durakType", GameTablesService.DEFAULT_DURAK_TYPE),
                intParameter("maxplayers", table.places)));
        GameParameter money = new GameParameter();
        money.hasName = true;
        money.name = "gamemoney";
        money.hasDetail = true;
        money.detail = new ParameterValue();
        money.detail.hasStringValue = true;
        money.detail.stringValue = "chips";
        profile.thirdItems = new ArrayList<>(Arrays.asList(intParameter("stake", table.stake), money));
        DetailsMessage details = new DetailsMessage();
        details.hasTimestamp = true;
        details.timestamp = table.tableId;
        details.hasTitle = true;
        details.title = table.seats[0] != null ? table.seats[0].nick : "quick game";
        details.hasDetails = true;
        details.details = profile;
        details.hasCount = true;
        details.count = table.places;
        details.items = new ArrayList();
        int free = 0;
        for (int place = 0; place < table.places; place++) {
            SeatInfo seat = new SeatInfo();
            seat.hasPlaceNumber = true;
            seat.placeNumber = place;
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
                    details.priority = place;
                }
            }
            details.items.add(seat);
        }
        details.hasLimit = true;
        details.limit = free;
        return details;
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

    private static ActionPayload result(ErrorCode3 code, String message) {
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
