// Stand-in for the game server: the game at a table on the wire: seating the server's own players,
// the deal, the players' moves checked by DurakTableGame, the server players' answers, the end of
// each round and of the party with its results.
package standin.gameserver;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.micro.ByteStringMicro;

import unnamed.ActionPayload;
import unnamed.CardMessage;
import unnamed.TableResultCode;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.DurakMoveMessage;
import unnamed.GameResult;
import unnamed.GameState;
import unnamed.MoveType;
import unnamed.Part13Data;
import unnamed.Part7Data;
import unnamed.GamePlayerState;
import unnamed.PlayerMessage;
import unnamed.ProtoRecord;
import unnamed.GameServiceMessage;
import unnamed.TimerType;

/**
 * Game events go as GameServiceMessage gameEvent GameEvents of the table: PARTY_STARTED (score the party
 * id, settings the players as GamePlayerState payloads of PlayerMessage), GAME_MOVE (seatIndex the
 * mover, payload a DurakMoveMessage: DEALING_CARDS with the trump card as bet, its suit as round, the
 * viewer's hand as cards, the first mover as tableId and turn; MOVE with cards, the beating cards
 * as extraCards, seatNumber 0 a card move, 1 done (or enough), 2 take, as the client reads them,
 * tableId the next mover, done set when the viewer made it itself; GETTING_CARDS ends a round with
 * the places and counts drawn, the viewer's own cards), then TIMER_STARTED (MOVE) at the place to
 * move. The last round is followed by PARTY_FINISHED and GAME_OVER with a GameResult per place
 * (nick, "win", "loose" or "draw", user id). A client move is gameAction (Part13Data: table id,
 * DurakMoveMessage bytes); a refused one is answered by moveError (table id, GAME_MOVE_INVALID), after which
 * the client rejoins and gets the game state in its comeUpSpectatorResponse. The server's own players, one each,
 * take the free places. Seats are indexed from 0 here and numbered from 1 on the wire.
 */
final class DurakTablePlay {
    static final long MOVE_TIMEOUT_MILLIS = 30_000L;
    /** The server's own players, who fill the free places of a table whose owner comes up. */
    static final GameProtocol.Account[] SERVER_PLAYERS = {
            new GameProtocol.Account(1, "Durak", null, null), new GameProtocol.Account(2, "Durak 2", null, null),
            new GameProtocol.Account(3, "Durak 3", null, null), new GameProtocol.Account(4, "Durak 4", null, null),
            new GameProtocol.Account(5, "Durak 5", null, null)};
    static final GameProtocol.Account SERVER_PLAYER = SERVER_PLAYERS[0];
    private static final SecureRandom RANDOM = new SecureRandom();

    private DurakTablePlay() {
    }

    /**
     * Called under the service's lock when a seated player comes up: seats a server player at each
     * free place and deals, unless a party is running. A finished party stays in table.game (its
     * loser()) until the next one is dealt.
     */
    static boolean startIfReady(GameTablesService.CashTable table) {
        if (table.game != null && !table.game.finished()) {
            return false;
        }
        for (int place = 0, next = 0; place < table.seats.length; place++) {
            if (table.seats[place] == null) {
                while (placeOf(table, SERVER_PLAYERS[next]) >= 0) {
                    next++;
                }
                table.seats[place] = SERVER_PLAYERS[next];
            }
        }
        table.game = new DurakTableGame(RANDOM, table.seats.length);
        table.partyId++;
        return true;
    }

    /** The records a viewer gets when the game has just begun: party start, deal, first timer. */
    static List<GameServiceMessage> started(GameTablesService.CashTable table, GameProtocol.Account viewer) {
        DurakTableGame game = table.game;
        List<GameServiceMessage> records = new ArrayList<>();
        GameEvent party = event(table, GameEventType.PARTY_STARTED, -1);
        party.hasScore = true;
        party.score_ = table.partyId;
        party.hasSettings = true;
        party.settings_ = gameState(table, viewer, false);
        records.add(record(party));

        DurakMoveMessage deal = new DurakMoveMessage();
        deal.hasType = true;
        deal.type = MoveType.DEALING_CARDS;
        deal.hasBet = true;
        deal.bet = card(game.trumpCard);
        deal.hasRound = true;
        deal.round = game.trumpSuit();
        int place = placeOf(table, viewer);
        deal.cards = place >= 0 ? cards(game.hands.get(place)) : new ArrayList();
        deal.hasTableId = true;
        deal.tableId = wire(game.current);
        deal.hasTurn = true;
        deal.turn = wire(game.attacker);
        records.add(move(table, -1, deal));
        records.add(timer(table));
        return records;
    }

    /** The game as a viewer may see it: own cards open, the others' as backs. */
    static GameState gameState(GameTablesService.CashTable table, GameProtocol.Account viewer, boolean withTable) {
        DurakTableGame game = table.game;
        int own = placeOf(table, viewer);
        GameState state = new GameState();
        state.items = new ArrayList();
        for (int place = 0; place < game.places; place++) {
            PlayerMessage player = new PlayerMessage();
            player.hasNumber = true;
            player.number = wire(place);
            player.hasState = true;
            // The client's player states: 0 attacker, 1 defender, 2 waiting, 3 out of the party.
            player.state = game.isAttacker(place) ? 0 : place == game.defender ? 1 : game.hands.get(place).isEmpty() ? 3 : 2;
            if (withTable) {
                player.cards = new ArrayList<>();
                for (int[] card : game.hands.get(place)) {
                    player.cards.add(card(place == own ? card : new int[] {-1, -1}));
                }
            }
            GamePlayerState item = new GamePlayerState();
            item.hasPayload = true;
            item.payload = ByteStringMicro.copyFrom(player.toByteArray());
            state.items.add(item);
        }
        if (withTable) {
            ProtoRecord board = new ProtoRecord();
            board.primaryItems = cards(game.attacks);
            board.secondaryItems = new ArrayList();
            for (int[] defence : game.defences) {
                board.secondaryItems.add(card(defence != null ? defence : new int[] {-1, -1}));
            }
            board.nestedItems = Collections.EMPTY_LIST;
            board.codes = Collections.EMPTY_LIST;
            board.entries = Collections.EMPTY_LIST;
            board.hasHeader = true;
            board.header = card(game.trumpCard);
            board.hasLimit = true;
            board.limit = game.deck.size();
            board.hasOffset = true;
            board.offset = game.roundLimit;
            board.hasEnabled = true;
            board.enabled = game.firstBeat;
            board.hasPriority = true;
            board.priority = game.trumpSuit();
            // Players are listed by place number, so a place is also its index.
            board.hasMode = true;
            board.mode = game.defender;
            board.hasWidth = true;
            board.width = game.attacker;
            board.hasHeight = true;
            board.height = game.attacker;
            board.hasDepth = true;
            board.depth = game.current;
            board.hasActive = true;
            board.active = game.defenderTakes;
            board.hasAlpha = true;
            board.alpha = game.moveNumber;
            board.cachedSize = -1;
            state.hasName = true;
            state.name = ByteStringMicro.copyFrom(board.toByteArray());
        }
        state.hasStartTime = true;
        state.startTime = table.partyId;
        return state;
    }

    /**
     * A client's move (gameAction): checked, then the table hears it and the server player's answers;
     * a refused move is answered by moveError to the mover alone. Called under the service's lock.
     */
    static List<GameServiceMessage> move(GameTablesService.CashTable table, ClientSession mover, Part13Data request)
            throws IOException {
        List<GameServiceMessage> toMover = new ArrayList<>();
        DurakMoveMessage message = (DurakMoveMessage) new DurakMoveMessage().mergeFrom(request.data.toByteArray());
        int place = placeOf(table, mover.account());
        DurakTableGame game = table.game;
        if (message.type != MoveType.MOVE) {
            // The one-card and other switches are the client's own settings: nothing to answer.
            return toMover;
        }
        String refusal;
        int kind;
        if (game == null || place < 0 || game.finished()) {
            refusal = "you do not play at this table";
            kind = -1;
        } else if (message.cards.isEmpty()) {
            kind = place == game.defender ? 2 : 1;
            refusal = kind == 2 ? game.take(place) : game.done(place);
        } else if (!message.extraCards.isEmpty()) {
            kind = 0;
            refusal = message.cards.size() == message.extraCards.size() ? null : "a beat names each card it covers";
            for (int i = 0; refusal == null && i < message.cards.size(); i++) {
                refusal = game.beat(place, card((CardMessage) message.cards.get(i)), card((CardMessage) message.extraCards.get(i)));
            }
        } else {
            kind = 0;
            refusal = null;
            for (int i = 0; refusal == null && i < message.cards.size(); i++) {
                refusal = game.attack(place, card((CardMessage) message.cards.get(i)));
            }
        }
        if (refusal != null) {
            Part7Data error = new Part7Data(0);
            error.hasTableId = true;
            error.tableId = table.tableId;
            error.hasError = true;
            error.error = new ActionPayload();
            error.error.hasCode = true;
            error.error.code = TableResultCode.GAME_MOVE_INVALID;
            error.error.hasMessage = true;
            error.error.message = refusal;
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasMoveError = true;
            reply.moveError = error;
            toMover.add(reply);
            return toMover;
        }
        List<GameServiceMessage> events = new ArrayList<>();
        events.add(moveEvent(table, place, kind, message.cards, message.extraCards, true));
        afterMove(table, place, events);
        // The server's own players answer for as long as the move is at one of their places, and the
        // server makes the move the client decides itself for its player (DurakTableGame.decided).
        for (Object[] answer; !game.finished() && (answer = isServerPlayer(table.seats[game.current])
                ? game.botMove(game.current) : game.decided(game.current)) != null; ) {
            int bot = table.game.current;
            int botKind = (Integer) answer[0];
            List attack = new ArrayList();
            List defence = new ArrayList();
            if (botKind == 0) {
                table.game.attack(bot, (int[]) answer[1]);
                attack.add(card((int[]) answer[1]));
            } else if (botKind == 1) {
                table.game.beat(bot, (int[]) answer[1], (int[]) answer[2]);
                attack.add(card((int[]) answer[1]));
                defence.add(card((int[]) answer[2]));
            } else if (botKind == 2) {
                table.game.take(bot);
            } else {
                table.game.done(bot);
            }
            events.add(moveEvent(table, bot, botKind == 0 || botKind == 1 ? 0 : botKind == 2 ? 2 : 1, attack, defence, false));
            afterMove(table, place, events);
        }
        events.addAll(game.finished() ? ended(table) : Collections.singletonList(timer(table)));
        toMover.addAll(events);
        return toMover;
    }

    /** Once the round is over the players draw, attacker first, the viewer seeing its own cards. */
    private static void afterMove(GameTablesService.CashTable table, int viewer, List<GameServiceMessage> events) {
        if (!table.game.roundOver) {
            return;
        }
        DurakTableGame game = table.game;
        List<List<int[]>> drawn = new ArrayList<>();
        List<int[]> order = game.endRound(drawn);
        DurakMoveMessage refill = new DurakMoveMessage();
        refill.hasType = true;
        refill.type = MoveType.GETTING_CARDS;
        refill.placeNumbers = new ArrayList();
        refill.drawnCardCounts = new ArrayList();
        refill.cards = new ArrayList();
        for (int i = 0; i < order.size(); i++) {
            refill.placeNumbers.add(wire(order.get(i)[0]));
            refill.drawnCardCounts.add(order.get(i)[1]);
            if (order.get(i)[0] == viewer) {
                refill.cards.addAll(cards(drawn.get(i)));
            }
        }
        events.add(move(table, -1, refill));
    }

    /** The end of the party and of the game: each place's result, the one left with cards lost. */
    private static List<GameServiceMessage> ended(GameTablesService.CashTable table) {
        int loser = table.game.loser();
        List results = new ArrayList();
        for (int place = 0; place < table.seats.length; place++) {
            GameResult result = new GameResult();
            result.hasName = true;
            result.name = table.seats[place].nick;
            result.hasLabel = true;
            result.label = loser < 0 ? "draw" : place == loser ? "loose" : "win";
            result.hasTimestamp = true;
            result.timestamp = table.seats[place].userId;
            results.add(result);
        }
        List<GameServiceMessage> records = new ArrayList<>();
        for (GameEventType type : new GameEventType[] {GameEventType.PARTY_FINISHED, GameEventType.GAME_OVER}) {
            GameEvent event = event(table, type, -1);
            event.items_ = results;
            records.add(record(event));
        }
        return records;
    }

    static boolean isServerPlayer(GameProtocol.Account account) {
        for (GameProtocol.Account player : SERVER_PLAYERS) {
            if (player == account) {
                return true;
            }
        }
        return false;
    }

    /** A move as the table hears it; the mover's own copy is marked done so it is not applied twice. */
    private static GameServiceMessage moveEvent(GameTablesService.CashTable table, int place, int kind, List cards,
                                            List covering, boolean byViewer) {
        DurakMoveMessage move = new DurakMoveMessage();
        move.hasType = true;
        move.type = MoveType.MOVE;
        move.hasSeatNumber = true;
        move.seatNumber = kind;
        move.cards = cards;
        move.extraCards = covering;
        move.hasTableId = true;
        move.tableId = wire(table.game.current);
        move.hasDone = true;
        move.done = byViewer;
        return move(table, place, move);
    }

    private static GameServiceMessage move(GameTablesService.CashTable table, int place, DurakMoveMessage move) {
        GameEvent event = event(table, GameEventType.GAME_MOVE, place);
        event.hasPayload = true;
        event.payload_ = ByteStringMicro.copyFrom(move.toByteArray());
        return record(event);
    }

    private static GameServiceMessage timer(GameTablesService.CashTable table) {
        GameEvent event = event(table, GameEventType.TIMER_STARTED, table.game.current);
        event.hasSource = true;
        event.source_ = TimerType.MOVE;
        event.hasTimestamp = true;
        event.timestamp_ = MOVE_TIMEOUT_MILLIS;
        return record(event);
    }

    private static GameEvent event(GameTablesService.CashTable table, GameEventType type, int place) {
        GameEvent event = new GameEvent();
        event.hasEventType = true;
        event.eventType_ = type;
        event.hasTableId = true;
        event.tableId_ = table.tableId;
        if (place >= 0) {
            event.hasSeatIndex = true;
            event.seatIndex_ = wire(place);
        }
        return event;
    }

    static GameServiceMessage record(GameEvent event) {
        GameServiceMessage record = new GameServiceMessage();
        record.hasGameEvent = true;
        record.gameEvent = event;
        return record;
    }

    /** The place number on the wire of a seat index. */
    private static int wire(int place) {
        return place + 1;
    }

    /** The seat index of the account at the table, -1 when it has none. */
    static int placeOf(GameTablesService.CashTable table, GameProtocol.Account account) {
        for (int place = 0; account != null && place < table.seats.length; place++) {
            if (table.seats[place] != null && table.seats[place].userId == account.userId) {
                return place;
            }
        }
        return -1;
    }

    private static CardMessage card(int[] card) {
        CardMessage message = new CardMessage();
        message.hasValue = true;
        message.value = card[0];
        message.hasSuit = true;
        message.suit = card[1];
        return message;
    }

    private static int[] card(CardMessage message) {
        return new int[] {message.value, message.suit};
    }

    private static List cards(List<int[]> cards) {
        List result = new ArrayList();
        for (int[] card : cards) {
            result.add(card(card));
        }
        return result;
    }
}
