// Stand-in for the game server: the mini-game service (id 27), the high-low dice game and blackjack
// played for the account's chips on the money service's balance (ChipsService), kept per account.
package standin.gameserver;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MiniGameServiceMessage;
import unnamed.FlagMessage;
import unnamed.GameMessage;
import unnamed.HandEntry;
import unnamed.HighLowChoice;
import unnamed.HighLowState;
import unnamed.MiniGameEventType;

/**
 * The client's payload is a MiniGameServiceMessage: field 7 (FlagMessage: 1 the game type, 2 the move's
 * bytes) carries a move, or without bytes the screen's status; events go back in field 11
 * (FlagMessage: 1 the event, 2 its bytes, 3 a value), the event numbers of unnamed.MiniGameService.
 * Stakes are taken from and wins paid to the money service's balance, which the client is told.
 * High-low (game type 2): the move is a HighLowState with the stake and the choice; the opponent
 * and the player each roll two dice, and the choice wins when the player's sum is higher (HIGH) or
 * lower (LOW) than the opponent's. A win pays stake * coefficient / 1000 (the coefficient of the
 * chosen side, from its odds); a tie or a miss loses the stake (a side that cannot win against the
 * opponent's sum has coefficient 0 and always loses). The answer is a result event: the state with
 * both rolls and the coefficients, value 1 when the round was played, 0 when it was refused (a
 * stake under the minimum or over the chips); then a time event whose value is what the
 * round changed the chips by.
 * Blackjack (game type 1): the move is a GameMessage (1 the action, 4 the stake of PLACE_STAKE).
 * Each change of the hand goes back as a data event, a GameMessage of the whole hand: 2 the
 * player's cards, 3 the dealer's (the hidden one as suit and rank -1), 11 the player's points, 12
 * the dealer's shown points, 8 set while the player may hit or stand, 7 set while a stake may be
 * placed. The stake is taken when the cards are dealt; HIT draws a card, STAND lets the dealer
 * draw to 17; over 21 loses, a two-card 21 pays 3 to 2, a higher total pays 1 to 1, an equal one
 * gives the stake back. The settled hand is followed by a time event with what it changed the chips
 * by; the screen's status (no bytes) after it asks for the next hand, answered by a hand open for a
 * stake. A refused stake is answered by that too.
 */
public final class MiniGameService {
    public static final int SERVICE_ID = 27;
    public static final int GAME_BLACKJACK = 1;
    public static final int GAME_HIGH_LOW = 2;
    public static final int EVENT_DATA = 3;
    public static final int EVENT_RESULT = 6;
    public static final int EVENT_TIME = 7;
    /** The lowest stake, as the client's stake levels start. */
    public static final long MIN_STAKE = 1000;

    /** A blackjack hand in play: the deck it is dealt from, both hands, the stake taken. */
    private static final class Hand {
        final List<HandEntry> deck = new ArrayList<>();
        final List<HandEntry> player = new ArrayList<>();
        final List<HandEntry> dealer = new ArrayList<>();
        long stake;
    }

    private final SecureRandom random = new SecureRandom();
    // Guarded by this.
    private final Map<Long, Hand> hands = new HashMap<>();

    public List<byte[]> answer(ClientSession session, byte[] payload) throws IOException {
        List<byte[]> answers = new ArrayList<>();
        MiniGameServiceMessage message = (MiniGameServiceMessage) new MiniGameServiceMessage().mergeFrom(payload);
        GameProtocol.Account account = session.account();
        if (!message.hasMetadata || account == null) {
            return answers;
        }
        ChipsService chips = ChipsService.of(session.server().protocol());
        byte[] move = message.metadata.hasData ? message.metadata.data.toByteArray() : null;
        if (message.metadata.code == GAME_HIGH_LOW && move != null) {
            long[] change = new long[1];
            HighLowState state = playHighLow(account, chips, (HighLowState) new HighLowState().mergeFrom(move), change);
            answers.add(event(EVENT_RESULT, state, state != null ? 1 : 0));
            if (state != null) {
                answers.add(event(EVENT_TIME, null, change[0]));
            }
        } else if (message.metadata.code == GAME_BLACKJACK) {
            playBlackjack(account.userId, chips, move == null ? null : (GameMessage) new GameMessage().mergeFrom(move), answers);
        }
        return answers;
    }

    /** The round's state, or null when the round is refused; change[0] gets what it changed the chips by. */
    private HighLowState playHighLow(GameProtocol.Account account, ChipsService chipsService, HighLowState move, long[] change) {
        if (!move.hasChoice || move.stake < MIN_STAKE) {
            return null;
        }
        HighLowState state = new HighLowState();
        int opponent1 = roll();
        int opponent2 = roll();
        int opponentSum = opponent1 + opponent2;
        state.lowCoef = coefficient(opponentSum, HighLowChoice.LOW);
        state.highCoef = coefficient(opponentSum, HighLowChoice.HIGH);
        int coef = move.choice == HighLowChoice.HIGH ? state.highCoef : state.lowCoef;
        synchronized (chipsService) {
            if (move.stake > chipsService.balance(account.userId)) {
                return null;
            }
            int player1 = roll();
            int player2 = roll();
            int playerSum = player1 + player2;
            boolean won = move.choice == HighLowChoice.HIGH ? playerSum > opponentSum : playerSum < opponentSum;
            change[0] = won ? move.stake * coef / 1000 - move.stake : -move.stake;
            chipsService.credit(account.userId, change[0], "High-low");
            state.rolls = new ArrayList<>(List.of(player1, player2));
        }
        state.opponentRolls = new ArrayList<>(List.of(opponent1, opponent2));
        state.hasStake = true;
        state.stake = move.stake;
        state.hasChoice = true;
        state.choice = move.choice;
        state.hasLowCoef = true;
        state.hasHighCoef = true;
        return state;
    }

    private int roll() {
        return 1 + random.nextInt(6);
    }

    /** The payout in thousandths for a side against the opponent's sum; 0 when it cannot win. */
    static int coefficient(int opponentSum, HighLowChoice choice) {
        int wins = 0;
        for (int a = 1; a <= 6; a++) {
            for (int b = 1; b <= 6; b++) {
                if (choice == HighLowChoice.HIGH ? a + b > opponentSum : a + b < opponentSum) {
                    wins++;
                }
            }
        }
        // The house keeps 5% of the fair payout.
        return wins == 0 ? 0 : (int) (36 * 950L / wins);
    }

    /** Plays one blackjack action (null: the screen asks for the next hand); the events go to answers. */
    private void playBlackjack(long userId, ChipsService chips, GameMessage move, List<byte[]> answers) {
        synchronized (this) {
            Hand hand = hands.get(userId);
            if (move == null || !move.hasType) {
                if (hand == null) {
                    answers.add(event(EVENT_DATA, openForStake(), 0));
                }
                return;
            }
            if (move.type == MiniGameEventType.PLACE_STAKE && hand == null) {
                synchronized (chips) {
                    if (move.timestamp < MIN_STAKE || move.timestamp > chips.balance(userId)) {
                        answers.add(event(EVENT_DATA, openForStake(), 0));
                        return;
                    }
                    chips.credit(userId, -move.timestamp, "Blackjack stake");
                }
                hand = new Hand();
                hand.stake = move.timestamp;
                for (int suit = 0; suit < 4; suit++) {
                    for (int rank = 2; rank <= 14; rank++) {
                        hand.deck.add(card(suit, rank));
                    }
                }
                Collections.shuffle(hand.deck, random);
                hand.player.add(draw(hand));
                hand.dealer.add(draw(hand));
                hand.player.add(draw(hand));
                hand.dealer.add(draw(hand));
                hands.put(userId, hand);
            } else if (move.type == MiniGameEventType.HIT && hand != null) {
                hand.player.add(draw(hand));
            } else if (move.type != MiniGameEventType.STAND || hand == null) {
                return;
            }
            if (points(hand.player) < 21 && move.type != MiniGameEventType.STAND) {
                answers.add(event(EVENT_DATA, state(hand, false), 0));
                return;
            }
            // The player stands, has 21 or is over it: the dealer plays and the hand is settled.
            int player = points(hand.player);
            boolean blackjack = player == 21 && hand.player.size() == 2;
            while (player <= 21 && !blackjack && points(hand.dealer) < 17) {
                hand.dealer.add(draw(hand));
            }
            int dealer = points(hand.dealer);
            boolean dealerBlackjack = dealer == 21 && hand.dealer.size() == 2;
            long change;
            if (player > 21 || (dealerBlackjack && !blackjack) || (dealer <= 21 && dealer > player)) {
                change = -hand.stake;
            } else if (blackjack && !dealerBlackjack) {
                change = hand.stake * 3 / 2;
            } else if (dealer == player) {
                change = 0;
            } else {
                change = hand.stake;
            }
            hands.remove(userId);
            chips.credit(userId, hand.stake + change, "Blackjack");
            answers.add(event(EVENT_DATA, state(hand, true), 0));
            answers.add(event(EVENT_TIME, null, change));
        }
    }

    /** A hand open for a stake: nothing dealt. */
    private static GameMessage openForStake() {
        GameMessage state = new GameMessage();
        state.hasType = true;
        state.type = MiniGameEventType.GAME_STATE;
        state.hasDoubled = true;
        state.doubled = true;
        return state;
    }

    /** The whole hand as the client sees it: the dealer's second card hidden until the hand is settled. */
    private static GameMessage state(Hand hand, boolean settled) {
        GameMessage state = new GameMessage();
        state.hasType = true;
        state.type = MiniGameEventType.DEALING;
        state.hands = new ArrayList<>(hand.player);
        List<HandEntry> dealer = settled ? hand.dealer : List.of(hand.dealer.get(0), card(-1, -1));
        state.dealtCards = new ArrayList<>(dealer);
        state.hasCount = true;
        state.count = points(hand.player);
        state.hasIndex = true;
        state.index = points(settled ? hand.dealer : hand.dealer.subList(0, 1));
        state.hasSplit = true;
        state.split = !settled;
        return state;
    }

    private static HandEntry draw(Hand hand) {
        return hand.deck.remove(hand.deck.size() - 1);
    }

    /** Suits 0 to 3, ranks 2 to 14 (jack 11, queen 12, king 13, ace 14), as the client's card pictures go. */
    private static HandEntry card(int suit, int rank) {
        HandEntry card = new HandEntry();
        card.hasSuit = true;
        card.suit = suit;
        card.hasRank = true;
        card.rank = rank;
        card.hasFaceUp = true;
        card.faceUp = suit >= 0;
        return card;
    }

    /** A hand's points: picture cards count 10, an ace 11 unless that takes the hand over 21. */
    static int points(List<HandEntry> cards) {
        int points = 0;
        int aces = 0;
        for (HandEntry card : cards) {
            points += card.rank == 14 ? 11 : Math.min(card.rank, 10);
            aces += card.rank == 14 ? 1 : 0;
        }
        for (; points > 21 && aces > 0; aces--) {
            points -= 10;
        }
        return points;
    }

    private static byte[] event(int code, MessageMicro state, long value) {
        FlagMessage event = new FlagMessage(1);
        event.hasCode = true;
        event.code = code;
        event.hasValue = true;
        event.value = value;
        if (state != null) {
            event.hasData = true;
            event.data = ByteStringMicro.copyFrom(state.toByteArray());
        }
        MiniGameServiceMessage reply = new MiniGameServiceMessage();
        reply.hasBounds = true;
        reply.bounds = event;
        return reply.toByteArray();
    }
}
