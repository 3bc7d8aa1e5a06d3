/*
 * Mirrors a card game table on the client by turning server messages and the human's input into a
 * CardRoundController. Its RoundCards holds the deck, the trump and the attack and defend cards,
 * and its BoardRound holds the players, attackers, defender and current mover. onSpectatorsUpdated
 * rebuilds that model from a full GameState by calling initialize, parsePlayers and
 * applyTableState in that order. onMove then applies dealing, single moves and drawing step by
 * step, and onPlayerEvent sends the human's own moves through buildMove and applyMove. After each
 * change the state is packed into Bundles (putTableState, putDeckInfo, putSituation,
 * buildHumanMove) and pushed to every registered ResultCallback, while the situation and the two
 * auto-move flags are mirrored to server parameters and preferences.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Service;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.calsatix.client.android.app.durak.R;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.DurakApplication;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MiscHelpers;
import unnamed.Card;
import unnamed.PlaceState;
import unnamed.CardMove;
import unnamed.GameEventType;
import unnamed.GameParameter;
import unnamed.ResultCallback;
import unnamed.TimerType;
import unnamed.GameEvent;
import unnamed.SituationMessage;
import unnamed.ParameterValue;
import unnamed.ArrayChangeTracker;
import unnamed.TimerState;
import unnamed.RoundCards;
import unnamed.GameRules;
import unnamed.CardRoundController;
import unnamed.GameResult;
import unnamed.TakeState;
import unnamed.CardOrderComparator;
import unnamed.CardGroup;
import unnamed.TwoArgDispatchRunnable;
import unnamed.GameState;
import unnamed.MessageParser;
import unnamed.ListMap;
import unnamed.BoardRound;
import unnamed.StringFormatKt;
import unnamed.BundleUtil;
import unnamed.TableEventType;
import unnamed.SeatInfo;
import unnamed.SituationState;
import unnamed.TableEvent;
import unnamed.ObjectUtils;
import unnamed.AppUtils;
import unnamed.GameLogicException;
import unnamed.GamePlayerState;
import unnamed.CardMessage;
import unnamed.JsonUtils;
import unnamed.DurakMoveMessage;
import unnamed.AutoMoveHandler;
import unnamed.ProtoRecord;
import unnamed.ItemsMessage;
import unnamed.PlayerMessage;
import unnamed.MoveType;

/**
 * Registered as a preference listener in onSpectatorsUpdated and unregistered in release, so an
 * auto-move change made in settings reaches the server through onSharedPreferenceChanged while the
 * table is live.
 */
public class GameTable extends Table implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Model of the running party. initialize rebuilds it and onPartyFinished sets it to null;
     * buildTableBundle checks for null, but most other methods dereference it directly and so need
     * a party to be set up.
     */
    public CardRoundController gameContext;
    public AutoMoveHandler autoMover;
    /**
     * Auto-move value last written to the KEY_SETTINGS_AUTOMOVES preference; onMove compares it
     * with autoMovesLocal to decide whether the preference must be stored again.
     */
    public boolean autoMoves;
    /**
     * Auto-move value shown to the screens under "automoveslocal" and sent to the server again as
     * the autoMove parameter when a spectator reply arrives.
     */
    public boolean autoMovesLocal;
    /**
     * Last value accepted by setSituation; it is null until the first call, and putSituation maps
     * null to message key 0.
     */
    public SituationState situation;
    /**
     * Set from the offTable table parameter; while it is true, no turn vibration happens and
     * isNotificationAllowed returns false.
     */
    public boolean offTable;

    @Override
    public final void release() {
        // unregister from the observation of preference changes.
        BaseApplication app = (BaseApplication)appService.getApplication();
        // Pairs with the registration in onSpectatorsUpdated, so preference changes stop reaching
        // this table once it is released.
        app.preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.release();
    }

    @Override
    public final void onTableEvent(TableEvent message) {
        // The base class handles every event first; the code below only adds the game reactions
        // for timer starts and spectator replies.
        super.onTableEvent(message);
        TableEventType type = message.type;
        if (type == TableEventType.GAME_EVENT) {
            GameEvent event = (GameEvent)message.data;
            // Only TIMER_STARTED game events are handled here; the other game event types are left
            // to the base class.
            GameEventType eventType = event.eventType_;
            if (eventType == GameEventType.TIMER_STARTED) {
                // on each timer start we check whether this is the player's timer
                CardGroup player = getCurrentPlayer();

                // currentMove.number is a place number, because parsePlayers copies
                // CardGroup.number from the number it uses to look up the place.
                BoardRound round = (BoardRound)gameContext.round;
                CardGroup currentMove = round.currentMove;
                Bundle args = null;
                if (currentMove != null) {
                    int moveNumber = currentMove.number;

                    // Matching numbers mean the human's place holds the turn now, so only then is
                    // move info built and sent with the event.
                    if ((player != null) && (moveNumber == player.number)) {
                        // assemble the move info to restore it in case of move operation fails
                        HumanMove humanMoveInfo = buildHumanMove();
                        args = new Bundle();
                        args.putParcelable("KEY_HUMAN_MOVE", humanMoveInfo);
                        // vibrate player if his turn started (but not in automove or off table)
                        Service appService = this.appService;
                        BaseApplication app = (BaseApplication)appService.getApplication();
                        // Vibration needs the setting on (default true), the player not off the
                        // table, decide returning null for the player, and a HumanMove offering at
                        // least one reason or one candidate card.
                        if (app.preferences.getBoolean(
                                                        "key_settings_vibrate_on_move",
                                                        true) &&
                                !offTable &&
                                (this.gameContext.decide(player) == null) &&
                                (humanMoveInfo != null) &&
                                !(humanMoveInfo.reasons.isEmpty() && humanMoveInfo.pending.isEmpty())
                                )
                        {
                            AppUtils.vibrate(appService);
                        }
                        // State 0 is the attacking role (see applyMove), so only an attacking
                        // human gets a situation here: OPP_TAKE while the defender takes,
                        // IAM_MOVING otherwise. A defending human is given IAM_DEFENDER in onMove
                        // after the round is prepared.
                        if (player.state == 0) {
                            if (round.defenderTakes) {
                                setSituation(SituationState.OPP_TAKE);
                            } else {
                                setSituation(SituationState.IAM_MOVING);
                            }
                        }
                    } else {
                        // set appropriate situation to the current player or spectator and wait for the opponent
                        if (player != null) {
                            // A human attacker waits (IAM_WAITING) only while the mover is not in
                            // state 1 and the defender is not taking; states 2 and 3 show the
                            // human as a watcher, and any other case keeps the old situation.
                            if (
                                            (player.state == 0) &&
                                                    (currentMove.state != 1) &&
                                                    (!round.defenderTakes)
                                    )
                            {
                                setSituation(SituationState.IAM_WAITING);
                            }
                            if (
                                            (player.state == 2) ||
                                                    (player.state == 3)
                                    )
                            {
                                setSituation(SituationState.IAM_WATCHER);
                            }
                        }
                    }
                    // Sent for every timer start that has a current mover and addressed to the
                    // mover's place; args stays null unless the human moves, so only then do
                    // listeners get KEY_HUMAN_MOVE.
                    notifyPlaceListeners(5, moveNumber, args);
                }
            }
        } else if (type == TableEventType.COME_UP_SPECTATOR_RESPONSE) {
            // Announces the local auto-move choice to the server again after the spectator reply.
            sendBooleanParameter("autoMove", autoMovesLocal);
        }
    }

    @Override
    public final void onMatchStarted(GameEvent event) {
        // A new match reuses the full restore path and rebuilds the model from the event's
        // settings.
        onSpectatorsUpdated(event.settings_);
    }

    /**
     * Collects what the human may do now: pending maps each playable card to the cards that can
     * answer it (null lists for an attacker), reasons holds the action choices such as TAKE,
     * ENOUGH, DONE and the one-card toggle, and passed marks a type 1 defender with a null
     * candidate. It returns null when the human has nothing to decide.
     */
    public final HumanMove buildHumanMove() {
        CardRoundController cont = this.gameContext;
        BoardRound round = (BoardRound)cont.round;
        RoundCards rCards = (RoundCards)cont.roundCards;
        CardGroup currentMove = round.currentMove;
        CardGroup player = getCurrentPlayer();

        // No move info when there is no human player, another place holds the turn, the controller
        // state is 7, decide already yields a result for the player, or the human defends while
        // the table's attack and defend counts are equal.
        if (
                        (player == null) ||
                                (player != currentMove) ||
                                (this.gameContext.state == 7) ||
                                (this.gameContext.decide(player) != null) ||
                                ((player == ((BoardRound)rCards.controller.round).defender) && (rCards.attackCount() == rCards.defendCount()))
                )
        {
            // do not fill move info for place user if it is not his move...
            return null;
        }
        HumanMove humanMove = new HumanMove();
        humanMove.reasons = new ArrayList<TakeState>();
        // The move carries the party it belongs to (Table.partyId, set when the party starts).
        humanMove.timestamp = this.partyId;
        // The controller's move number is copied here; applyMove raises it after every applied
        // move.
        humanMove.moveType = this.gameContext.moveNumber;

        // endOfTurn is true exactly when the human is the defender; both the candidate branch and
        // the reason list below depend on it.
        humanMove.endOfTurn = (player == round.defender);
        if (humanMove.endOfTurn) {
            // if I am a defender
            HashMap<Card, List<Card>> possibleMoves = (HashMap<Card, List<Card>>)this.gameContext.collectCandidates(player);
            HashMap<IDurakCard, List<IDurakCard>> possibleMovesMap = new HashMap<IDurakCard, List<IDurakCard>>(possibleMoves.size());

            for (Map.Entry<Card, List<Card>> entry: possibleMoves.entrySet()) {
                IDurakCard key = new IDurakCard(entry.getKey());
                List<Card> value = entry.getValue();
                List<IDurakCard> newValue = null;
                if (value != null) {
                    newValue = new ArrayList<IDurakCard>();
                    for (Card card: value) {
                        newValue.add(new IDurakCard(card));
                    }
                }
                possibleMovesMap.put(key, newValue);
            }
            humanMove.pending = possibleMovesMap;
            // check whether some candidate list contains an empty answer
            if (((GameRules)this.gameContext.rules).durakType == 1) {
                List<Card> cards;
                boolean dangerousTable = false;
                for (Iterator<List<Card>> iter = possibleMoves.values().iterator(); iter.hasNext();) {
                    cards = iter.next();
                    for (Card card: cards) {
                        if (card == null) {
                            dangerousTable = true;
                            break;
                        }
                    }
                    if (dangerousTable) {
                        break;
                    }
                }
                humanMove.passed = dangerousTable;
            }
        } else {
            // if I am attacker
            List<Card> possibleMoves = (List<Card>)this.gameContext.collectCandidates(player);

            if (possibleMoves != null) {
                HashMap<IDurakCard, List<IDurakCard>> possibleMovesMap = new HashMap<IDurakCard, List<IDurakCard>>(possibleMoves.size());

                for (Card card: possibleMoves) {
                    possibleMovesMap.put(new IDurakCard(card), null);
                }
                humanMove.pending = possibleMovesMap;
            } else {
                humanMove.pending = new HashMap<IDurakCard, List<IDurakCard>>(0);
            }
        }

        // one card move is possible only in type 1 games while no attack card is beaten and the defender does not take
        boolean oneCardMoveAvailable = false;
        // oneCardMoveAvailable can only become true in type 1 games, while no defend slot holds a
        // card and the defender is not taking.
        if (((GameRules)rCards.controller.rules).durakType == 1) {
            boolean nothingBeaten = true;
            for (Card card: (List<Card>)rCards.defendCards) {
                if (card != null) {
                    nothingBeaten = false;
                    break;
                }
            }
            BoardRound cardsRound = (BoardRound)rCards.controller.round;
            if (nothingBeaten && !cardsRound.defenderTakes) {
                // The defender needs more than one card of the first attack card's value. Example:
                // a first attack card of value 7 and a hand holding two sevens give countValue 2,
                // so the toggle is offered.
                if (player == cardsRound.defender) {
                    // check if the defender has other cards of the attack card value
                    oneCardMoveAvailable = player.countValue(rCards.attackCards.get(0).value) > 1;
                } else {
                    // An attacker needs any value held at least twice. Counts are indexed by card
                    // value, so every value must be below 15. Example: hand values 6, 9, 9, 12
                    // give numbersCounts[9] = 2, so the toggle is offered.
                    int[] numbersCounts = new int[15];

                    for (Card card: (List<Card>)player.cards) {
                        ++numbersCounts[card.value];
                    }
                    for (int i = 0; i < 15; i++) {
                        if (numbersCounts[i] > 1) {
                            oneCardMoveAvailable = true;
                            break;
                        }
                    }
                }
            }
        }
        // The reasons depend on whether attack cards lie on the table. With cards, a defender
        // always gets TAKE and an attacker ENOUGH or DONE; on an empty table only the one-card
        // toggle can be offered.
        int cardsOnTable = rCards.attackCount();

        if (cardsOnTable > 0) {
            if (humanMove.endOfTurn) {
                humanMove.addReason(TakeState.TAKE);
                // A defender sees the one-card toggle only when passed is also set, which happens
                // only in type 1 games; CHECKED or NOT_CHECKED follows the player's current
                // oneCardMove flag.
                if (oneCardMoveAvailable && humanMove.passed) {
                    TakeState newMoveState = null;

                    if (player.oneCardMove) {
                        newMoveState = TakeState.ONE_CARD_CHECKED;
                    } else {
                        newMoveState = TakeState.ONE_CARD_NOT_CHECKED;
                    }
                    humanMove.addReason(newMoveState);
                }
            } else { // player is attacker
                // While the defender takes, the attacker can only stop adding cards (ENOUGH). With
                // the open-card list empty the attacker gets DONE; with open cards he gets ENOUGH,
                // plus ONE_CARD_NOT_CHECKED while oneCardMove is still false.
                if (round.defenderTakes) {
                    humanMove.addReason(TakeState.ENOUGH);
                } else {
                    if (rCards.getOpenCards().isEmpty()) {
                        humanMove.addReason(TakeState.DONE);
                    } else {
                        humanMove.addReason(TakeState.ENOUGH);
                        if (!player.oneCardMove) {
                            humanMove.addReason(TakeState.ONE_CARD_NOT_CHECKED);
                        }
                    }
                }
            }
        } else if (oneCardMoveAvailable) {
            if (player.oneCardMove) {
                humanMove.addReason(TakeState.ONE_CARD_CHECKED);
            } else {
                humanMove.addReason(TakeState.ONE_CARD_NOT_CHECKED);
            }
        }
        return humanMove;
    }

    /**
     * Player seated at the human's place. It is null for a spectator or while that place has no
     * player, and the situation and sorting code returns early on null.
     */
    public final CardGroup getCurrentPlayer() {
        PlaceState place = getPlace(humanPlaceNumber);
        CardGroup player = null;

        if (place != null) {
            player = place.player;
        }
        return player;
    }

    /**
     * Turns a move message into an IDurakMove. Without extraCards the message cards are new attack
     * cards; with extraCards the message cards name attacked table cards, and extraCards holds,
     * index by index, the cards answering them. The message's seatNumber becomes the CardMove
     * type.
     */
    public final IDurakMove buildMove(DurakMoveMessage moveMsg, int placeNumber) throws Exception {
        Card[] attackCards = new Card[moveMsg.cards.size()];

        for (int j = 0; j < attackCards.length; ++j) {
            attackCards[j] = Card.create(((CardMessage)moveMsg.cards.get(j)).value, ((CardMessage)moveMsg.cards.get(j)).
                    suit);
        }
        RoundCards rCards = (RoundCards)gameContext.roundCards;
        int moveType = moveMsg.seatNumber;
        CardMove cardMove = null;
        Card[] defendCards = null;
        Card[] movedCards = attackCards;
        int[] cardsBastPosition = new int[attackCards.length];

        // extraCards must hold at least as many entries as cards, because every index below
        // attackCards.length is read from it.
        if (moveMsg.extraCards.size() > 0) {
            defendCards = new Card[attackCards.length];
            // build the card move to add it to the list
            cardMove = CardMove.create(moveType, attackCards, defendCards);
            for (int cardNumber = 0; cardNumber < attackCards.length; ++cardNumber) {
                defendCards[cardNumber] = Card.create(((CardMessage)moveMsg.extraCards.get(cardNumber)).value, ((CardMessage)moveMsg.extraCards.get(cardNumber)).suit);
                cardsBastPosition[cardNumber] = rCards.indexOf(cardMove.primaryItems[cardNumber]);
            }
            movedCards = defendCards;
        } else {
            // build the card move to add it to the list
            cardMove = CardMove.create(moveType, attackCards, null);
            for (int cardNumber = 0; cardNumber < attackCards.length; ++cardNumber) {
                cardsBastPosition[cardNumber] = rCards.attackCount() + cardNumber;
            }
        }
        PlaceState place = super.getPlace(placeNumber);
        CardGroup player = place.player;

        // keep the moved cards at the end of the other player's hand
        if (placeNumber != humanPlaceNumber) {
            // The hand is edited so that applyMove's takeCard finds each moved card. A known card
            // moves to the end and an unknown one replaces the first hand card. Example: hand [A,
            // B, C] with moved card B gives [A, C, B]; moved card X gives [B, C, X].
            List<Card> cards = player.cards;

            for (int j = 0; j < movedCards.length; ++j) {
                Card thrownCard = null;

                for (int k = 0; k < cards.size(); ++k) {
                    Card card = cards.get(k);
                    if (movedCards[j].sameAs(card)) {
                        thrownCard = card;
                        break;
                    }
                }
                if (thrownCard == null) { // the card is unknown, replace any card of the hand
                    // Replacing an unknown card reads cards.get(0), so the other player's hand
                    // must not be empty here.
                    thrownCard = cards.get(0);
                    cards.remove(thrownCard);
                    cards.add(movedCards[j]);
                } else {
                    cards.remove(thrownCard);
                    cards.add(thrownCard);
                }
            }
        }
        for (int j = 0; j < movedCards.length; ++j) {
        }
        if (cardMove != null) {
            return new IDurakMove(cardMove);
        } else {
            return null;
        }
    }

    /**
     * Restores the table from serialized state. The bytes are merged into a ProtoRecord after its
     * defaults are set, then copied into the controller state, the card lists, the deck, round
     * limit, first-beat flag, trump suit and round roles. The indices mode, width, height and
     * depth point into the players array that parsePlayers has sorted by place number; null bytes
     * change nothing.
     */
    public final void applyTableState(ByteStringMicro tableStateBytes, CardGroup[] players) throws Exception {
        if (tableStateBytes != null) {
            byte[] tableStateBytesArray = tableStateBytes.toByteArray();
            // default field values of the message
            ProtoRecord tableStateRecord = new ProtoRecord();
            // Every field gets its default before mergeFrom, so a field missing from the bytes
            // still holds a known value; cachedSize -1 marks the serialized size as not yet
            // computed.
            tableStateRecord.first = 0;
            tableStateRecord.second = 0;
            tableStateRecord.primaryItems = Collections.EMPTY_LIST;
            tableStateRecord.secondaryItems = Collections.EMPTY_LIST;
            tableStateRecord.header = null;
            tableStateRecord.limit = 0;
            tableStateRecord.offset = 0;
            tableStateRecord.enabled = false;
            tableStateRecord.priority = 0;
            tableStateRecord.visible = false;
            tableStateRecord.mode = 0;
            tableStateRecord.active = false;
            tableStateRecord.width = 0;
            tableStateRecord.height = 0;
            tableStateRecord.depth = 0;
            tableStateRecord.scale = 0;
            tableStateRecord.nestedItems = Collections.EMPTY_LIST;
            tableStateRecord.alpha = 0;
            tableStateRecord.radius = 0;
            tableStateRecord.order = 0;
            tableStateRecord.codes = Collections.EMPTY_LIST;
            tableStateRecord.name = "";
            tableStateRecord.entries = Collections.EMPTY_LIST;
            tableStateRecord.flagA = false;
            tableStateRecord.flagB = false;
            tableStateRecord.cachedSize = -1;
            ProtoRecord tableStateMessage = (ProtoRecord)tableStateRecord.mergeFrom(
                    tableStateBytesArray
            );

            CardRoundController cont = this.gameContext;

            // The record's second field becomes the controller state.
            cont.state = tableStateMessage.second;
            RoundCards rCards = (RoundCards)cont.roundCards;
            // performing attack cards parsing
            ArrayList<Card> rCardsAttackCards = rCards.attackCards;
            // Clearing before refilling keeps a repeated restore from adding duplicate cards.
            rCardsAttackCards.clear();
            for (CardMessage cardMessage: (List<CardMessage>)tableStateMessage.primaryItems) {
                rCardsAttackCards.add(Card.create(cardMessage.value, cardMessage.suit));
            }
            // performing defend cards parsing
            ArrayList<Card> rCardsDefendCards = rCards.defendCards;
            rCardsDefendCards.clear();
            for (CardMessage cardMessage: (List<CardMessage>)tableStateMessage.secondaryItems) {
                // A defend value of -1 marks an unanswered slot and is stored as null, so the
                // attack and defend lists stay the same length and aligned by index.
                rCardsDefendCards.add((-1 != cardMessage.value) ? Card.create(cardMessage.value, cardMessage.suit): null);
            }
            // initialize deck info
            CardMessage lastCardInDeckMessage = tableStateMessage.header;

            // The deck is rebuilt from the record's limit and last card, and that card is also put
            // at index 0, where putDeckInfo reads the trump card; the human's draw in onMove
            // removes from the other end.
            if (lastCardInDeckMessage != null) {
                Card lastCardInDeck = Card.create(lastCardInDeckMessage.value, lastCardInDeckMessage.suit);
                rCards.initDeck(tableStateMessage.limit, lastCardInDeck);
                ArrayList<Card> cards = rCards.deck;
                if (cards.size() > 0) {
                    cards.set(0, lastCardInDeck);
                }
            }
            rCards.roundLimit = tableStateMessage.offset;
            rCards.firstBeat = tableStateMessage.enabled;
            rCards.trumpSuit = tableStateMessage.priority;

            BoardRound round = (BoardRound)this.gameContext.round;

            round.players = players;
            // Two players give one attacker; any other count gives two.
            if (players.length == 2) {
                round.attackerCount = 1;
            } else {
                round.attackerCount = 2;
            }
            // determine defender
            if (tableStateMessage.hasMode) {
                round.defender = players[tableStateMessage.mode];
            }

            // determine first attacker
            if (tableStateMessage.hasWidth) {
                round.firstAttacker = players[tableStateMessage.width];
            }

            // determine last attacker place
            if (tableStateMessage.hasHeight) {
                // The last attacker is also added to attackers, but only once.
                CardGroup lastAttacker = (round.lastAttacker = players[tableStateMessage.height]);
                if (!round.attackers.contains(lastAttacker)) {
                    round.attackers.add(lastAttacker);
                }
            }

            if (tableStateMessage.hasDepth) {
                round.currentMove = players[tableStateMessage.depth];
            }

            round.defenderTakes = tableStateMessage.active;
            round.skipCount = tableStateMessage.scale;
            // Sorting uses trumpSuit, so it runs after the trump has been restored.
            sortCurrentCards();
            // restore the move number
            if (tableStateMessage.hasAlpha) {
                this.gameContext.moveNumber = tableStateMessage.alpha;
            }
        }
    }

    /**
     * Builds CardGroups from the players' serialized payloads, seats each at the place with its
     * number, and restores the move and party timers. It returns the array ordered by place
     * number, with position equal to the array index; a null list returns null.
     */
    public final CardGroup[] parsePlayers(List<GamePlayerState> playersProto) throws Exception {
        CardGroup[] players = null;

        if (playersProto != null) {
            players = new CardGroup[playersProto.size()];
            // clear the players of all places
            Iterator<Integer> iter = places.keySet().iterator();
            // Every place is emptied first, so a place missing from the new list stays without a
            // player.
            while (iter.hasNext()) {
                PlaceState place = places.get(iter.next());
                place.player = null;
            }
            int playerPosition = 0;
            for (int i = 0; i < playersProto.size(); ++i) {
                byte[] playerBytes = playersProto.get(i).payload.toByteArray();
                // default field values of the message
                PlayerMessage playerRecord = new PlayerMessage();
                playerRecord.score = 0;
                playerRecord.state = 0;
                playerRecord.cards = Collections.EMPTY_LIST;
                playerRecord.number = 0;
                playerRecord.done = false;
                playerRecord.oneCardMove = false;
                playerRecord.cachedSize = -1;
                PlayerMessage playerProto = (PlayerMessage)playerRecord.mergeFrom(
                        playerBytes
                );
                int playerNumber = playerProto.number;
                CardGroup player = new CardGroup();

                player.number = playerNumber;
                player.position = playerPosition;
                player.cards = new ArrayList<Card>();
                // fill player extended info for restoring his current state
                player.state = playerProto.state;
                player.position = playerPosition;
                player.done = playerProto.done;
                player.oneCardMove = playerProto.oneCardMove;
                // fill player cards info
                List<CardMessage> playerCards = playerProto.cards;
                for (int j = 0; j < playerCards.size(); ++j) {
                    player.cards.add(Card.create(
                                         playerCards.get(j).value, playerCards.get(j).suit));
                }
                // A player whose number has no place is still kept in the array, just not seated.
                PlaceState place = super.getPlace(playerProto.number);

                if (place != null) {
                    place.player = player;
                    // The move timer takes timestamp and the party timer takes duration, each only
                    // when the message carries that field.
                    if (playersProto.get(i).hasTimestamp) {
                        long timestamp = playersProto.get(i).timestamp;

                        place.getTimer(TimerType.MOVE).lastTickMillis = timestamp;
                    }
                    if (playersProto.get(i).hasDuration) {
                        long timestamp = playersProto.get(i).duration;

                        place.getTimer(TimerType.PARTY).lastTickMillis = timestamp;
                    }
                }
                players[playerPosition] = player;
                ++playerPosition;
            }
            // place players in proper order according their number
            for (int i = 0; i < players.length - 1; ++i) {
                int min = players[i].number;
                int minPosition = i;

                for (int j = i + 1; j < players.length; ++j) {
                    int number = players[j].number;

                    if (number < min) {
                        minPosition = j;
                        min = number;
                        continue;
                    }
                }
                CardGroup tempPlayer = players[i];

                players[i] = players[minPosition];
                players[minPosition] = tempPlayer;
            }
            for (int i = 0; i < players.length; ++i) {
                players[i].position = i;
            }
        }
        return players;
    }

    /**
     * Applies a built move to the model. Card moves take cards from the player's hand onto the
     * table, moves without cards end an attack or start a take, and passing the attack on shifts
     * the attacker and defender roles. It then raises the move number, sets take situations,
     * updates the mover from the message and notifies the place listeners; a missing card or an
     * unexpected state throws GameLogicException.
     */
    public final void applyMove(IDurakMove move, DurakMoveMessage moveMessage, int place) {
        try {
            if (move != null) {
                CardMove cardMove = move.data;
                BoardRound round = (BoardRound)gameContext.round;
                PlaceState playerPlace = super.getPlace(place);
                CardRoundController cont = this.gameContext;
                CardGroup player = playerPlace.player;
                RoundCards rCards = (RoundCards)cont.roundCards;
                int moveType = cardMove.type;

                // Types 1 and 2 carry no cards, so the player's state decides what they mean.
                if (moveType == 1 || moveType == 2) {
                    // a move without cards
                    int playerState = player.state;
                    // An attacker (state 0) sets oneCardMove. The attack ends if the defender
                    // takes or no open card remains; otherwise the turn passes to the defender.
                    if (playerState == 0) {
                        player.oneCardMove = true;
                        if (round.defenderTakes) {
                            round.endAttack(player);
                        } else if (rCards.getOpenCards().isEmpty()) {
                            round.endAttack(player);
                        } else {
                            round.currentMove = round.defender;
                        }
                    } else if (playerState == 1) {
                        round.defenderTakes = true;
                        round.currentMove = round.lastAttacker;
                    } else {
                        CardGroup defender = round.defender;
                        throw new GameLogicException(new StringBuilder("DurakGameLogic.makeMove(). Can't make no-cards-move!\n Player: ")
                                .append(player.toString()).append(".\n Defender: ")
                                .append(defender == null ? null : defender.toString()).append(".\n Table: ")
                                .append(rCards.describe()).toString());
                    }
                } else if (moveType == 0 || moveType == 3) {
                    Card[] attackCards = cardMove.primaryItems;
                    int playerState = player.state;
                    boolean cardsFound = true;

                    // Each attack card gets a null defend slot so both lists stay aligned. A
                    // failed takeCard stops the loop, and cards already moved stay on the table
                    // when the exception below is thrown.
                    if (playerState == 0) {
                        // the attacker puts cards on the table
                        for (int i = 0; i < attackCards.length; i++) {
                            Card handCard = player.takeCard(attackCards[i]);
                            if (handCard == null) {
                                cardsFound = false;
                                break;
                            }
                            rCards.attackCards.add(handCard);
                            rCards.defendCards.add(null);
                        }
                        // A full attack resets skipCount and every done flag and records the
                        // player as last attacker; with oneCardMove set and no take running, the
                        // turn goes to the defender.
                        if (cardsFound) {
                            round.skipCount = 0;
                            for (CardGroup p: round.players) {
                                p.done = false;
                            }
                            round.lastAttacker = player;
                            if (!round.attackers.contains(player)) {
                                round.attackers.add(player);
                            }
                            if (!round.defenderTakes && player.oneCardMove) {
                                GameTable table = (GameTable)cont.table;
                                if (table != null) {
                                    ((BoardRound)table.gameContext.round).currentMove = round.defender;
                                }
                            }
                        }
                    } else if (playerState == 1) {
                        // A defender move with secondaryItems beats cards; without them the
                        // defender passes the attack on.
                        Card[] defendCards = cardMove.secondaryItems;
                        if (defendCards != null) {
                            // the defender beats the attack cards
                            for (int i = 0; i < defendCards.length; i++) {
                                Card handCard = player.takeCard(defendCards[i]);
                                if (handCard == null) {
                                    cardsFound = false;
                                    break;
                                }
                                // The answer goes into the defend slot whose attack card matches;
                                // when two table cards match, the last one wins.
                                Card attackCard = attackCards[i];
                                ArrayList<Card> tableCards = rCards.attackCards;
                                int index = -1;
                                for (int k = 0; k < tableCards.size(); k++) {
                                    if (tableCards.get(k).sameAs(attackCard)) {
                                        index = k;
                                    }
                                }
                                rCards.defendCards.set(index, handCard);
                            }
                            if (cardsFound) {
                                round.skipCount = 0;
                                for (CardGroup p: round.players) {
                                    p.done = false;
                                }
                                // After a defence the last attacker moves next if the defender
                                // takes or no open card remains; otherwise currentMove stays as it
                                // was.
                                if (round.defenderTakes) {
                                    round.currentMove = round.lastAttacker;
                                } else if (rCards.getOpenCards().isEmpty()) {
                                    round.currentMove = round.lastAttacker;
                                }
                            }
                        } else {
                            // the defender passes the attack on
                            for (int i = 0; i < attackCards.length; i++) {
                                Card handCard = player.takeCard(attackCards[i]);
                                if (handCard == null) {
                                    cardsFound = false;
                                    break;
                                }
                                rCards.attackCards.add(handCard);
                                rCards.defendCards.add(null);
                            }
                            if (cardsFound) {
                                round.skipCount = 0;
                                for (CardGroup p: round.players) {
                                    p.done = false;
                                }
                                round.lastAttacker = player;
                                if (!round.attackers.contains(player)) {
                                    round.attackers.add(player);
                                }
                                // Passing the attack on makes the old first attacker state 2, and
                                // the passer becomes an attacker (state 0) and the new first
                                // attacker.
                                round.firstAttacker.state = 2;
                                player.state = 0;
                                round.firstAttacker = player;
                                // In a couple game with three active players, a pending partner
                                // with cards becomes the new defender, otherwise the next player
                                // does. A finished next player (state 3) is skipped for the
                                // following one, with partnerPending set. The new defender's
                                // partner sits out unless finished, and the passer's partner
                                // attacks if he has cards.
                                if (((GameRules)cont.rules).coupleGame && round.activePlayerCount() == 3) {
                                    CardGroup newDefender;
                                    if (round.partnerPending) {
                                        newDefender = round.followingPlayer(player);
                                        if (newDefender.cardCount() > 0) {
                                            round.partnerMoves = true;
                                        } else {
                                            newDefender = round.nextPlayer(player);
                                            round.partnerMoves = false;
                                        }
                                        round.partnerPending = false;
                                    } else {
                                        newDefender = round.nextPlayer(player);
                                        if (newDefender.state == 3) {
                                            newDefender = round.followingPlayer(player);
                                            round.partnerPending = true;
                                        } else {
                                            round.partnerMoves = false;
                                        }
                                    }
                                    newDefender.state = 1;
                                    round.defender = newDefender;
                                    if (round.partnerOf(newDefender).state != 3) {
                                        round.partnerOf(newDefender).state = 2;
                                    }
                                    if (round.partnerOf(player).state != 3 && round.partnerOf(player).cardCount() > 0) {
                                        round.partnerOf(player).state = 0;
                                    }
                                } else {
                                    // Otherwise the next player in the game defends, and the
                                    // player after him, if any, attacks.
                                    CardGroup newDefender = round.nextInGame(player);
                                    newDefender.state = 1;
                                    round.defender = newDefender;
                                    CardGroup nextAttacker = round.nextInGame(newDefender);
                                    if (nextAttacker != null) {
                                        nextAttacker.state = 0;
                                    }
                                }
                                if (player.oneCardMove) {
                                    GameTable table = (GameTable)cont.table;
                                    if (table != null) {
                                        ((BoardRound)table.gameContext.round).currentMove = round.defender;
                                    }
                                }
                            }
                        }
                    } else {
                        cardsFound = false;
                    }
                    if (!cardsFound) {
                        CardGroup defender = round.defender;
                        throw new GameLogicException(new StringBuilder("DurakGameLogic.makeMove(). Can't make common move!\n Player: ")
                                .append(player.toString()).append(".\n Current: ").append(round.currentMove).append(".\n Defender: ")
                                .append(defender == null ? null : defender.toString()).append(".\n Table: ").append(rCards.describe())
                                .toString());
                    }
                    // Controller state 2 is set after every successful card move.
                    cont.state = 2;
                } else {
                    throw new GameLogicException(StringFormatKt.buildStringBuilder(moveType, "DurakGameLogic.makeMove(). Invalid move type= ", ".\n Player: ")
                            .append(player.toString()).toString());
                }
                // selectedIndex is reset before the move is put into the Bundle.
                cardMove.selectedIndex = -1;

                // increment move number
                this.gameContext.moveNumber++;

                // Type 2 starts a take: IAM_TAKE when the mover is the human, OPP_TAKE otherwise.
                if (cardMove.type == 2) {
                    if (playerPlace.player == getCurrentPlayer()) {
                        setSituation(SituationState.IAM_TAKE);
                    } else {
                        setSituation(SituationState.OPP_TAKE);
                    }
                }
                Bundle args = new Bundle();

                args.putParcelable("KEY_MOVE", move);
                // fill current move place number
                if (moveMessage.hasTableId) {
                    PlaceState movePlace = super.getPlace(moveMessage.tableId);
                    CardGroup movePlayer = (movePlace != null) ? movePlace.player : null;

                    if (movePlayer != round.currentMove) {
                        round.currentMove = movePlayer;
                    }
                }
                // The table state is written after currentMove is updated, so listeners see the
                // next mover.
                putTableState(args);
                notifyPlaceListeners(6, place, args);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the message to every ResultCallback under the action name for msgId; a RemoteException
     * from one callback is swallowed, so the rest still receive it.
     */
    public final void notifyListeners(int msgId, Bundle extras) {
        for (ResultCallback remoteListener: resultCallbacks) {
            try {
                remoteListener.notifyMessage(extras, MessageParser.gameActionName(msgId));
            } catch (RemoteException e) {}
        }
    }

    /**
     * Same broadcast, but the place's own state is written first and args after, so a key in args
     * overrides a place key of the same name; the place must exist because writeTo is called on
     * it.
     */
    public final void notifyPlaceListeners(int msgId, int placeNumber, Bundle args) {
        PlaceState place = super.getPlace(placeNumber);
        Bundle extras = new Bundle();

        place.writeTo(extras);
        if (args != null) {
            extras.putAll(args);
        }
        for (ResultCallback remoteListener: resultCallbacks) {
            try {
                remoteListener.notifyUserEvent(extras, MessageParser.gameActionName(msgId));
            } catch (RemoteException e) {}
        }
    }

    /**
     * Deck size is the deck list's size once the trump is known, and 36 while trumpSuit is -1. The
     * trump card is deck index 0, wrapped as null when the deck is empty. KEY_CARDS_IN_OTBOY is 36
     * minus the attack count, defend count, deck size and every hand; example: 4 + 3 + 12 + hands
     * of 5 and 6 make 30, giving 6.
     */
    public final void putDeckInfo(Bundle bundle) {
        CardRoundController cont = this.gameContext;
        RoundCards rCards = (RoundCards)cont.roundCards;
        BoardRound round = (BoardRound)cont.round;
        int decksize = 0;
        int trumpSuit = rCards.trumpSuit;
        ArrayList<Card> cards = rCards.deck;

        if (trumpSuit != -1) {
            decksize = (cards == null) ? 0: cards.size();
        } else {
            decksize = 36; // the trump suit is not known yet, count the whole deck
        }
        bundle.putInt("KEY_DECK_SIZE", decksize);
        Card trumpCard = null;

        if (cards.size() > 0) {
            trumpCard = cards.get(0);
        }
        bundle.putParcelable("KEY_TRUMP_CARD", new IDurakCard(trumpCard));
        bundle.putInt("KEY_TRUMP_SUIT", rCards.trumpSuit);
        int cardsInOtboy = 0;
        // count how much cards are in otboy
        if (round.players != null) {
            int placesCardsCount = rCards.attackCount() + rCards.defendCount() + decksize;

            for (CardGroup place: round.players) {
                placesCardsCount += place.cardCount();
            }
            cardsInOtboy = 36 -
                                   (placesCardsCount);
        }
        bundle.putInt("KEY_CARDS_IN_OTBOY", cardsInOtboy);
    }

    /**
     * Stores the situation together with the text lines kept for it in the notifier's "common"
     * ListMap, looked up by the situation value (0 for null). Each line is written as key:text,
     * and a missing list gives an empty list; scheduleCollect is called before the lists are read.
     */
    public final void putSituation(Bundle bundle) {
        bundle.putSerializable("KEY_GAME_SITUATION", situation);
        ArrayChangeTracker sTracker = appService.getMessagingService().notifier;
        int keyInt = (situation == null) ? 0: situation.value;
        sTracker.scheduleCollect();
        ConcurrentHashMap messagesListMap = sTracker.lists;
        ListMap list = (ListMap)messagesListMap.get("common");
        List<SituationMessage> messages = (list != null) ? (List<SituationMessage>)list.get(keyInt): null;

        if (messages == null) {
            messages = Collections.EMPTY_LIST;
        }
        ArrayList<String> descriptions = new ArrayList<String>(messages.size());
        for (SituationMessage message: messages) {
            descriptions.add(message.key + ":" + message.text);
        }
        bundle.putStringArrayList("KEY_GAME_SITUATION_MESSAGES", descriptions);
    }

    /**
     * Writes the place numbers of the current mover, first attacker, last attacker and defender,
     * each -1 when absent, and, when round.players is set, the numbers of the players in state 3.
     */
    public final void putTableState(Bundle bundle) {
        BoardRound round = (BoardRound)gameContext.round;
        CardGroup requestedMovePlace = round.currentMove;
        bundle.putInt("KEY_CURRENT_MOVE_PLACE_NUMBER",
                      (requestedMovePlace != null) ? requestedMovePlace.number: -1);

        CardGroup firstAttackerPlace = round.firstAttacker;
        bundle.putInt(
                "KEY_FIRST_ATTACKER_PLACE_NUMBER",
                (firstAttackerPlace != null) ? firstAttackerPlace.number: -1);

        CardGroup lastAttackerPlace = round.lastAttacker;
        bundle.putInt("KEY_LAST_ATTACKER_PLACE_NUMBER",
                      (lastAttackerPlace != null) ? lastAttackerPlace.number: -1);

        CardGroup defenderPlace = round.defender;
        bundle.putInt("KEY_DEFENDER_PLACE_NUMBER",
                      (defenderPlace != null) ? defenderPlace.number: -1);

        // create the list of places with finished players
        CardGroup[] placesForBundle = round.players;

        if (placesForBundle != null) {
            ArrayList<Integer> placesNumbers = new ArrayList<Integer>();
            for (CardGroup place: placesForBundle) {
                if (place.state == 3) {
                    placesNumbers.add(place.number);
                }
            }
            bundle.putIntArray(
                    "KEY_PLACES_WITH_FINISHED_PLAYERS_LIST",
                    AppUtils.toIntArray(-1, placesNumbers));
        }
    }

    /**
	 * Send parameter with boolean type to the server.
	 */
	public final void sendBooleanParameter(String paramName, boolean paramValue) {
		// The has-flags mark name, type and detail as present; the parameter is wrapped in a
		// TwoArgDispatchRunnable with code 20 and posted to the application.
		GameParameter param = new GameParameter();
		param.hasName = true;
		param.name = paramName;
		param.hasType = true;
		param.type = ParameterMessagesContainer.ParamType.BOOLEAN;
		ParameterValue paramVal = new ParameterValue();
        paramVal.hasBooleanValue = true;
        paramVal.booleanValue = paramValue;
		param.hasDetail = true;
        param.detail = paramVal;
		TwoArgDispatchRunnable r = new TwoArgDispatchRunnable(20, this, new IParameter(param));
		DurakApplication app = (DurakApplication)appService.getApplication();
		app.post(r);
	}

	public final void setAutoMoves(boolean autoMoves) {
		// Changes only the local flag and tells the screens with code 10; the callers that need it
		// also update the server or the stored preference.
		autoMovesLocal = autoMoves;
		Bundle args = new Bundle();
		args.putBoolean("automoveslocal", autoMoves);
		notifyListeners(10, args);
	}

	public final void setSituation(SituationState newSituation) {
		SituationState oldSituation = situation;

		// Listeners hear of a change only when the value differs and the human has a seat; a
		// spectator's situation is stored but not sent.
		if (oldSituation != newSituation) {
			situation = newSituation;
			if (getCurrentPlayer() != null) {
				Bundle args = new Bundle();

				args.toString();
				putSituation(args);
				notifyListeners(9, args);
			}
		}
	}

	/**
	 * Sorts the current player's cards with the trump suit.
	 */
	public final void sortCurrentCards() {
		// The hand is cleared and filled again through addCard in comparator order for the current
		// trumpSuit, which is -1 before the trump is known.
		CardGroup player = getCurrentPlayer();
		if (player == null) {
            return;
        }
		ArrayList<Card> cards = player.cards;

		int trumpSuit = ((RoundCards)gameContext.roundCards).trumpSuit;
		if ((cards != null) && (cards.size() > 0)) {
			int size = cards.size();
			Card[] cardsArray = new Card[size];

			cards.toArray(cardsArray);

			Arrays.sort(cardsArray, new CardOrderComparator(trumpSuit));
			cards.clear();
			for (int i = 0; i < size; i++) {
				player.addCard(cardsArray[i]);
			}
		}
	}

    @Override
    public final void applySeatParameters(PlaceState place, SeatInfo tableInfo) {
        // autoMove updates both flags and the stored preference; offTable updates the flag and
        // notifies the screens with code 11.
        super.applySeatParameters(place, tableInfo);
        List<GameParameter> gameParams = tableInfo.parameters;
        for (GameParameter param : gameParams) {
            if ("autoMove".equals(param.name)) {
                setAutoMoves(param.detail.booleanValue);
                autoMoves = autoMovesLocal;
                BaseApplication app = (BaseApplication)appService.getApplication();
                MiscHelpers.putBooleanPreference(app.preferences,
                                                     "KEY_SETTINGS_AUTOMOVES",
                                                     autoMoves);
            } else if ("offTable".equals(param.name)) {
                offTable = param.detail.booleanValue;
                Bundle args = new Bundle();
                args.putBoolean("offTable", offTable);
                notifyListeners(11, args);
            }
        }
    }

	@Override
	public final void initialize() {
		// All card lists start empty and trumpSuit at -1, the value putDeckInfo treats as an
		// unknown trump. attackerCount stays -1 until applyTableState sets it, and context.table
		// points back to this table.
		CardRoundController context = new CardRoundController();
		RoundCards rCards = new RoundCards();
		rCards.controller = context;
		rCards.deck = new ArrayList<Card>();
		rCards.extraCards = new ArrayList<Card>();
		rCards.attackCards = new ArrayList<Card>();
		rCards.defendCards = new ArrayList<Card>();
		rCards.trumpSuit = -1;
		rCards.firstBeat = true;
		context.roundCards = rCards;
		BoardRound round = new BoardRound();
		round.attackerCount = -1;
		round.controller = context;
		round.attackers = new ArrayList<CardGroup>();
		context.round = round;
		// set the rest fields here
		context.state = -1;
		context.moveNumber = 0;
		context.table = this;
		gameContext = context;
	}

	@Override
	public final PlaceState createPlace(int place) {
		// Places are plain PlaceState objects created from their number.
		return new PlaceState(place);
	}

	@Override
	public final Bundle buildTableBundle() {
		// Adds the game part to the base table bundle; when no party model exists, as after
		// onPartyFinished, the situation is reset to COMMON_STATE instead.
		Bundle bundle = super.buildTableBundle();

		CardRoundController cont = this.gameContext;
		if (cont != null) {
			RoundCards rCards = (RoundCards)cont.roundCards;
			BoardRound round = (BoardRound)cont.round;

			// put deck info
			putDeckInfo(bundle);
			// put cards on the table
			BundleUtil.putCards(bundle, "KEY_TABLE_ATTACK_CARDS", rCards.attackCards);
			BundleUtil.putCards(bundle, "KEY_TABLE_DEFEND_CARDS", rCards.defendCards);
			// put move places info
			putTableState(bundle);

			int currentMoveNumber = (round.currentMove != null) ? round.currentMove.number : -1;
			// KEY_HUMAN_MOVE is added only when the human's place holds the turn, and
			// buildHumanMove can still put null there.
			if (currentMoveNumber != -1 && currentMoveNumber == humanPlaceNumber) { // if it is my move
				bundle.putParcelable("KEY_HUMAN_MOVE", buildHumanMove());
			}
		} else {
			setSituation(SituationState.COMMON_STATE);
		}
		putSituation(bundle);
		bundle.putBoolean("automoveslocal", autoMovesLocal);
		bundle.putBoolean("offTable", offTable);

		return bundle;
	}

	@Override
	public final void onGameOver(List<GameResult> results) {
		// Outside free games, each result's first code is added to the score of the place whose
		// userId equals the result's timestamp, so scores add up over a match. A null score starts
		// from the code; example: codes [3] and then [2] give 5.
		if (!ObjectUtils.isFreeGame(details.details)) {
			for (GameResult result : results) {
				if (!result.codes.isEmpty()) {
					long secondID = result.timestamp;
					PlaceState place = null;
					Collection<PlaceState> placeStates = places.values();
					for (PlaceState p : placeStates) {
						if (p.userId == secondID) {
							place = p;
							break;
						}
					}
					int mainScore = result.codes.get(0);
					if (place.score == null) {
						place.score = mainScore;
					} else {
						place.score = place.score + mainScore;
					}
				}
			}
		}
	}

	@Override
	public final void onPlayerEvent(int msgCode, Bundle args) {
		// Raw message codes outside the ordinal table are mapped to 0, which matches no case, so
		// unknown codes are ignored.
		// The screens send the codes 1 to 4 themselves (ModuleEventAction), so code n is entry n - 1.
		int messageCode = (msgCode >= 1 && msgCode <= JsonUtils.ordinals(4).length) ? JsonUtils.ordinals(4)[msgCode - 1] : 0;

		switch (messageCode) {
			// A human card move arrives as bytes; it is built and applied for the human's place at
			// once, and a parse or logic error is only logged.
			case 1:
				try {
					byte[] moveBytes = args.getByteArray("KEY_DURAK_GAME_MODULE_EVENT");
					DurakMoveMessage moveMsg = (DurakMoveMessage)new DurakMoveMessage()
							.mergeFrom(moveBytes);
					int place = humanPlaceNumber;
					// buildMove and applyMove run right away for humanPlaceNumber, so the local
					// model changes before any reply comes from the server.
					IDurakMove move = buildMove(moveMsg, place);

					applyMove(move, moveMsg, place);
				} catch (Exception e) {
					Log.w("Table", "Error during handling human common move", e);
				}
				break;
			case 2:
				boolean newValue = args.getBoolean("KEY_ONE_CARD_MOVE_VALUE");

				// The one-card flag read later by buildHumanMove and applyMove is changed here, so
				// the human must be seated.
				getCurrentPlayer().oneCardMove = newValue;
				break;
			case 3:
				boolean newAutoMovesStatus = args.getBoolean("automoveslocal");

				// The new auto-move value goes only to the server here; autoMovesLocal changes
				// when the parameter comes back through onParameterChanged or applySeatParameters.
				sendBooleanParameter("autoMove", newAutoMovesStatus);
				int message = (newAutoMovesStatus == true) ? R.string.toast_automoves_enabled : R.string.toast_automoves_disabled;
				AppUtils.makeToast(appService, message, 0).show();
				break;
			case 4:
				// Asks the server to set offTable back to false.
				sendBooleanParameter("offTable", false);
				break;
		}
	}

	@Override
    public final void onMatchFinished() {
		// Match end clears the summed scores, except in free games.
		if (!ObjectUtils.isFreeGame(details.details)) {
			Collection<PlaceState> placeStates = places.values();
			for (PlaceState p : placeStates) {
				p.score = null;
			}
		}
	}

	@Override
	public final void onMove(int placeId, byte[] messageBytes) throws InvalidProtocolBufferMicroException {
		try {
		// The message type selects one of three paths: GETTING_CARDS after a round, MOVE for one
		// player's move, and DEALING_CARDS when a party starts; other types do nothing.
		DurakMoveMessage gameMessage = (DurakMoveMessage)new DurakMoveMessage().mergeFrom(messageBytes);
		MoveType moveType = gameMessage.type;
		if (moveType == MoveType.GETTING_CARDS) {
			// The round is over: the table goes to the taking defender or to the discard pile
			// before anyone draws.
			gameContext.clearTable();
			// placeNumbers and drawnCardCounts are parallel lists: entry i says how many cards the
			// player at that place draws.
			List<Integer> placeNumbers = gameMessage.placeNumbers;
			List<Integer> cardsNumbers = gameMessage.drawnCardCounts;
			CardGroup player;
			Card[] getCards;
			List<CardGroup> players = new ArrayList<CardGroup>();
			List<List<Card> > getCardsList = new ArrayList<List<Card> >();
			RoundCards rCards = (RoundCards)gameContext.roundCards;

			for (int i = 0; i < placeNumbers.size(); ++i) {
				Integer placeNumber = placeNumbers.get(i);
				PlaceState place = places.get(placeNumber);
				player = place.player;
				players.add(player);

				List<Card> getCardsFor = new ArrayList<Card>();
				// The human's drawn cards are given in the message; each one is added to the hand
				// and one card is removed from the end of the deck. Other players get their cards
				// from dealCards with the stated count.
				if (placeNumbers.get(i) == humanPlaceNumber) {
					List<CardMessage> currentPlayerCardsMessages = gameMessage.cards;

					for (CardMessage currentPlayerCardsMessage : currentPlayerCardsMessages) {
						Card pickedCard = Card.create(currentPlayerCardsMessage.value, currentPlayerCardsMessage.suit);
						player.addCard(pickedCard);
						// the picked card leaves the deck
						ArrayList<Card> handCards = rCards.deck;
						int index = (handCards == null) ? 0: handCards.size();
						handCards.remove(index - 1);
						getCardsFor.add(pickedCard);
					}
				} else {
					// take the specified count of cards from the deck for the player
					getCards = rCards.dealCards(player, cardsNumbers.get(i));
					for (Card pickedCard: getCards) {
						getCardsFor.add(pickedCard);
					}
				}
				getCardsList.add(getCardsFor);
			}
			gameContext.state = 5;
			// Sorting after drawing puts the new cards into trump order.
			sortCurrentCards();

			// The results calculation for every user
			ArrayList<Bundle> dealingResultList = new ArrayList<Bundle>();
			// Players who drew nothing are left out of the dealing list.
			for (int i = 0; i < players.size(); ++i) {
				CardGroup p = players.get(i);
				int place = p.number;
				List<Card> getCardsFor = getCardsList.get(i);
				if (!getCardsFor.isEmpty()) {
					Bundle dealingResult = new Bundle();
					dealingResult.putInt("placeNumber", place);
					BundleUtil.putCards(dealingResult, "KEY_CARDS_LIST", getCardsFor);
					dealingResultList.add(dealingResult);
				}
			}
			Bundle dealingResultsListArgs = new Bundle();
			dealingResultsListArgs.putParcelableArrayList("KEY_DEALING_LIST", dealingResultList);
			notifyListeners(4, dealingResultsListArgs);

			CardRoundController cont = gameContext;
			BoardRound round = (BoardRound)cont.round;
			boolean isTransferring = round.defenderTakes;
			CardGroup[] roundPlayers = round.players;
			CardGroup newMovePlace = null;
			// get the number of players without cards after dealing cards to them
			int noCardsPlayers = 0;
			// mark players without cards as finished
			for (int i = 0; i < roundPlayers.length; i++) {
				// Any player left without cards is marked finished (state 3).
				if (roundPlayers[i].cardCount() == 0) {
					roundPlayers[i].state = 3;
					noCardsPlayers++;
				}
			}
			// The method stops without picking a mover when the game is over: in couple games when
			// all or all but one are finished, or when the two left are partners (places 1 and 3,
			// or 2 and 4); otherwise when all are finished. With one player left in a non-couple
			// game, the turn goes to the player after him. These returns skip prepareRound and
			// notification 8.
			if (((GameRules)cont.rules).coupleGame) {
				if (noCardsPlayers == roundPlayers.length) {
					return;
				} else if (noCardsPlayers == roundPlayers.length - 1) {
					return;
				} else if ((noCardsPlayers == roundPlayers.length - 2)) {
					// check whether the two players left are partners
					int place = -1;
					for (CardGroup p : round.players) {
						int num = p.state;
						if (num != 3) {
							if (place == -1) {
								place = p.number;
							} else {
								if (((place == 1) && (p.number == 3)) ||
									((place == 3) && (p.number == 1)) ||
									((place == 2) && (p.number == 4)) ||
									((place == 4) && (p.number == 2)))
								{
									return;
								}
							}
						}
					}
				}
			} else {
				if (noCardsPlayers == roundPlayers.length) {
					return;
				}
				if (noCardsPlayers == roundPlayers.length - 1) {
					// find the remaining player and set the move to the player after him
					for (int i = 0; i < roundPlayers.length; i++) {
						CardGroup p = roundPlayers[i];
						if (p.state != 3) {
							round.currentMove = round.followingPlayer(p);
							return;
						}
					}
				}
			}
			// In couple games with at most three active players, after a take the turn passes the
			// defender: to the first attacker's partner when pending, else to the next player, or
			// to his partner if he is finished. After a beat the defender leads, unless his hand
			// is empty, in which case his partner leads.
			if (((GameRules)round.controller.rules).coupleGame && (round.activePlayerCount() <= 3)) { // couple game with three or fewer active players
				if (isTransferring) {
					round.partnerMoves = false;
					if (round.partnerPending) {
						round.partnerPending = false;
						newMovePlace = round.partnerOf(round.firstAttacker);
					} else {
						newMovePlace = round.nextPlayer(round.defender);
						if (newMovePlace.state == 3) {
							int playersLeft = round.activePlayerCount();
							if (playersLeft == 3) {
								round.partnerMoves = true;
							}
							newMovePlace = round.partnerOf(newMovePlace);
						}
					}
				} else {
					CardGroup defenderPlace = round.defender;
					int leftCount = defenderPlace.cardCount();
					if (leftCount == 0) {
						round.partnerMoves = true;
						newMovePlace = round.partnerOf(round.defender);
					} else {
						if (round.partnerPending) {
							round.partnerMoves = true;
							round.partnerPending = false;
						} else {
							round.partnerMoves = false;
						}
						newMovePlace = round.defender;
					}
				}
			} else if (isTransferring) {
				newMovePlace = round.nextMover(round.defender);
			} else {
				// if the defender has no cards left the move goes to the next player after him
				if (round.defender.cardCount() == 0) {
					newMovePlace = round.nextMover(round.defender);
				} else {
					newMovePlace = round.defender;
				}
			}

			round.currentMove = newMovePlace;
			// firstBeat is cleared only after a round the defender beat.
			if (!isTransferring) {
				((RoundCards)cont.roundCards).firstBeat = false;
			}
			// prepareRound runs once currentMove is set, and the defender check below reads the
			// state it leaves.
			cont.prepareRound();

			player = getCurrentPlayer();
			if ((player != null) && (player.state == 1)) {
				// if I am a defender - notify with the proper situation
				setSituation(SituationState.IAM_DEFENDER);
			}
			Bundle args = new Bundle();
			putTableState(args);
			notifyListeners(8, args);
			return;
		} else if (moveType == MoveType.MOVE) {
			IDurakMove move = null;
			AutoMoveHandler autoMover = this.autoMover;
			// Here seatNumber is the move type: 1 and 2 are built without cards, 0 and 3 from the
			// message cards, and any other value throws.
			int moveNumber = gameMessage.seatNumber;
			// the move is made at my place
			PlaceState movePlace = super.getPlace(placeId);
			// isAutoMove is true when the move comes from the human's own place.
			boolean isAutoMove = (movePlace.placeNumber == humanPlaceNumber);
			switch (moveNumber) {
				case 1:
					super.getPlace(placeId);
					// Type 1 becomes a LOW_PRIORITY move, marked reversed while the defender takes
					// and noCheck when no open card remains.
					move = new IDurakMove(CardMove.LOW_PRIORITY);
					boolean isTransferring = ((BoardRound)gameContext.round).defenderTakes;
					move.reversed = isTransferring;
					boolean noOpenCards = ((RoundCards)gameContext.roundCards).getOpenCards().isEmpty();

					move.noCheck = noOpenCards;
					if (!isTransferring && noOpenCards) {
						autoMover.getClass();
					}
					break;
				case 2:
					super.getPlace(placeId);
					move = new IDurakMove(CardMove.HIGH_PRIORITY);
					autoMover.getClass();
					break;
				// Case 3 has no break and falls through to case 0.
				case 3:
					autoMover.getClass();
				case 0:
					// A card move from another place is always built; from the human's place only
					// when done is false, and otherwise nothing is applied here.
					if (!isAutoMove || (gameMessage.done == false)) {
						move = buildMove(gameMessage, placeId);
					}
					break;
				default:
					throw new Exception("Invalid move type: " + gameMessage.seatNumber);
			}

			BoardRound round = (BoardRound)gameContext.round;
			if (move != null) {
				applyMove(move, gameMessage, placeId);
			}
			// set current move place
			if (gameMessage.hasTableId) {
				// After applying, tableId sets the current mover to the round's player with that
				// number.
				CardGroup currentMovePlace_1 = round.getPlayer(gameMessage.tableId);

				round.currentMove = currentMovePlace_1;
			}
			if (isAutoMove) { // store the local auto moves state if it differs from the saved one
				int mp = movePlace.placeNumber;
				CardGroup cp = getCurrentPlayer();

				// When the human's own move arrives and the local auto-move choice differs from
				// the stored one, the preference is written and the flags match again.
				if ((cp != null) && (cp.number == mp) && (autoMoves != autoMovesLocal)) {
					autoMoves = autoMovesLocal;
					BaseApplication app = (BaseApplication)appService.getApplication();
					MiscHelpers.putBooleanPreference(app.preferences, "KEY_SETTINGS_AUTOMOVES",
							autoMoves);
					return;
				}
			}
		} else if (moveType == MoveType.DEALING_CARDS) {
			CardGroup player = null;

			RoundCards rCards = (RoundCards)gameContext.roundCards;

			// A fresh 36-card deck is built and its index 0 replaced by the announced last card,
			// so putDeckInfo shows it as the trump card; the trump suit comes from the message's
			// round field.
			rCards.initDeck(36, null); // 36 cards in the deck
			CardMessage lastDeckCardMessage = gameMessage.bet;

			if (lastDeckCardMessage != null) {
				Card lastDeckCard = Card.create(lastDeckCardMessage.value, lastDeckCardMessage.suit);
				ArrayList<Card> deckCards = rCards.deck;
				if (deckCards.size() > 0) {
					deckCards.set(0, lastDeckCard);
				}
			}
			rCards.trumpSuit = gameMessage.round;

			// put deck info
			Bundle args = new Bundle();
			// Deck info is written before dealing, so KEY_DECK_SIZE reports the full deck.
			putDeckInfo(args);

			// deal six cards to every player
			BoardRound round = (BoardRound)(gameContext.round);
			CardGroup[] players = round.players;

			// Every player first gets six cards from dealCards, and then the human's hand is
			// replaced by the cards in the message when it lists any.
			for (int i = 0; i < players.length; ++i) {
				rCards.dealCards(players[i], 6);
			}
			player = getCurrentPlayer();
			if (player != null) {
				List<CardMessage> playerCards = gameMessage.cards;
				if (!playerCards.isEmpty()) {
				    player.cards.clear();
					for (CardMessage cardMessage : playerCards) {
						player.addCard(Card.create(cardMessage.value,
								cardMessage.suit));
					}
				}
			}

			// tableId gives the first mover and turn the first attacker. State 0 and prepareRound
			// follow, and the table state goes into the same args as the deck info.
			round.currentMove = (super.getPlace(gameMessage.tableId).player);
			CardGroup firstAttacker = super.getPlace(gameMessage.turn).player;

			CardRoundController cont = gameContext;
			cont.state = 0;
			cont.prepareRound();
			putTableState(args);

			notifyListeners(7, args);
			// if current player is defender
			player = getCurrentPlayer();
			if ((player != null) && (player.state == 1)) {
				setSituation(SituationState.IAM_DEFENDER);
			}

			round = (BoardRound)gameContext.round;
			players = round.players;
			sortCurrentCards();
			// deal the cards to every player in move order starting after the first attacker
			ArrayList<Bundle> dealingList = new ArrayList<Bundle>();
			for (int i = 0; i < players.length; ++i) {
				// The walk starts with the player after the first attacker and takes one
				// nextPlayer step per player, so the list has one entry per player.
				firstAttacker = round.nextPlayer(firstAttacker);
				Bundle dealingBundle = new Bundle();
				dealingBundle.putInt("placeNumber", firstAttacker.number);
				BundleUtil.putCards(
						dealingBundle, "KEY_CARDS_LIST", firstAttacker.cards);
				dealingList.add(dealingBundle);
			}
			Bundle dealingArgs = new Bundle();
			dealingArgs.putParcelableArrayList("KEY_DEALING_LIST", dealingList);
			notifyListeners(1, dealingArgs);
		}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onOwnerChanged() {
		autoMover.getClass();
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs,
			String key) {
		// Only the auto-move key is handled: its value (default false) goes to the server, and a
		// toast confirms it.
		if ("KEY_SETTINGS_AUTOMOVES".equals(key)) {
			boolean msg = prefs.getBoolean(key, false);

			sendBooleanParameter("autoMove", msg);
			int message = msg ? R.string.toast_automoves_enabled: R.string.toast_automoves_disabled;
			AppUtils.makeToast(appService, message, 0)
					.show();
		}
	}

	@Override
	public final void onPartyFinished(List<GameResult> results) {
		// Every place is reset: a place that had a player gets state 1, all players are removed,
		// and both timers are ticked once and then stopped.
		setSituation(SituationState.COMMON_STATE);

		Collection<PlaceState> placeStates = places.values();
		for (PlaceState place : placeStates) {
			if (place.player != null) {
				place.state = 1;
			}
			place.player = null;
			TimerState moveTimer = place.getTimer(TimerType.MOVE);
			moveTimer.tick();
			moveTimer.isStarted = false;
			TimerState partyTimer = place.getTimer(TimerType.PARTY);
			partyTimer.tick();
			partyTimer.isStarted = false;
		}
		AutoMoveHandler autoMover = this.autoMover;

		for (GameResult result : results) {
			if ("loose".equals(result.label)) {
				break;
			}
		}
		autoMover.getClass();

		// With the model gone, buildTableBundle takes its no-party branch until
		// onSpectatorsUpdated builds a new one.
		gameContext = null;
	}

	@Override
	public final void onPartyStarted(GameEvent gameEvent) {
		autoMover.getClass();
		// Setup order: reset the situation, rebuild the model from the event, then send every
		// callback the full table bundle and the place bundles.
		setSituation(SituationState.COMMON_STATE);
		onSpectatorsUpdated(gameEvent.settings_);
		Bundle outExtras = buildTableBundle();

		ArrayList timeouts = buildPlaceBundles();

		for (ResultCallback l: resultCallbacks) {
			try {
				l.notifyListUpdated(outExtras, timeouts);
			} catch (RemoteException e) {}
		}
	}

	@Override
	public final void onParameterChanged(int scope, String paramName) {
		Map<String, GameParameter> scopeParams = (Map<String, GameParameter>)parameters.get(scope);
		GameParameter param = (scopeParams == null) ? null: scopeParams.get(paramName);

		if (paramName.equals("autoMove")) {
			setAutoMoves(param.detail.booleanValue);
			autoMoves = autoMovesLocal;
			BaseApplication app = (BaseApplication)appService.getApplication();
			MiscHelpers.putBooleanPreference(app.preferences, "KEY_SETTINGS_AUTOMOVES", autoMoves);
		} else if (paramName.equals("offTable")) {
			offTable = param.detail.booleanValue;
			Bundle args = new Bundle();
			args.putBoolean("offTable", offTable);
			notifyListeners(11, args);
		}
	}

	@Override
	public final void onSpectatorsUpdated(GameState gameState) {
		// register for the observation of preference changes.
		BaseApplication app = (BaseApplication)appService.getApplication();
		// Registration comes before the null check, so even a null state subscribes the table to
		// preference changes.
		app.preferences.registerOnSharedPreferenceChangeListener(this);

		try {
			if (gameState == null) {
                return;
            }
			// initialize replaces the whole model, so the rules are set on the new controller
			// before players and table state are restored. parsePlayers must run first because
			// applyTableState indexes the array it returns, and any failure is only logged,
			// leaving the model partly restored.
			initialize(); // create the card game things

			GameRules gameRules = new GameRules();

			ItemsMessage tableInfo = details.details;

			// durakType keeps its GameRules default when the table details lack it, and couplegame
			// defaults to false.
			Integer durakType = ObjectUtils.findInteger("durakType",
																	  tableInfo.firstItems);
			if (durakType != null) {
				gameRules.durakType = durakType;
			}
			List tableParameters = tableInfo.firstItems;
			ParameterValue coupleGame = ObjectUtils.findParameter(ParameterMessagesContainer.ParamType.BOOLEAN, "couplegame",
					tableParameters);
			gameRules.coupleGame = (coupleGame != null) ? coupleGame.booleanValue: false;
			gameContext.rules = gameRules;

			CardGroup[] players = parsePlayers(gameState.items);
			applyTableState(gameState.name, players);

		} catch (Exception e) {
            Log.e("Table", "Can't restore the game state", e);
		}
	}

    @Override
    public final boolean isNotificationAllowed() {
        return !offTable;
    }

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Only the table id is written to the parcel.
		out.writeLong(tableId);
	}

	public GameTable(long tableId, AppService appService) {
		super(tableId, appService);
	}

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast is not checked, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
