// Stand-in for the game server: one party of two-player throw-in Durak at a cash table, checked by
// the rules (deal, attack, throw in a rank on the table, beat, take, done, refill from the deck).
package standin.gameserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A card is {value 6..14, suit 0..3}. The last card of the deck lies face up under it and gives the
 * trump. The table holds attack cards and, at the same index, the card that beat each (null while
 * open). Places are the table's place numbers 0 and 1; the first attacker is place 0, the player
 * who made the table.
 */
final class DurakTableGame {
    static final int HAND = 6;
    static final int PLACES = 2;

    final List<int[]> deck = new ArrayList<>();
    final int[] trumpCard;
    final List<List<int[]>> hands = new ArrayList<>();
    final List<int[]> attacks = new ArrayList<>();
    final List<int[]> defences = new ArrayList<>();
    int attacker = 0;
    int defender = 1;
    /** The place whose move the server waits for. */
    int current = 0;
    /** Set when the defender said take: the attacker may still throw in, then the defender picks up. */
    boolean defenderTakes;
    /** The defender's hand size when the round began: no more open attacks than that. */
    int roundLimit;
    int moveNumber;

    DurakTableGame(SecureRandom random, int places) {
        for (int suit = 0; suit < 4; suit++) {
            for (int value = 6; value <= 14; value++) {
                deck.add(new int[] {value, suit});
            }
        }
        Collections.shuffle(deck, random);
        // Index 0 is the bottom of the deck: the face-up trump card, dealt last.
        trumpCard = deck.get(0);
        for (int place = 0; place < places; place++) {
            hands.add(new ArrayList<>());
        }
        for (int place = 0; place < places; place++) {
            draw(place, HAND);
        }
        roundLimit = hands.get(defender).size();
    }

    int trumpSuit() {
        return trumpCard[1];
    }

    /** Takes up to count cards from the top of the deck into the hand; the cards taken. */
    List<int[]> draw(int place, int count) {
        List<int[]> taken = new ArrayList<>();
        while (count-- > 0 && !deck.isEmpty()) {
            int[] card = deck.remove(deck.size() - 1);
            hands.get(place).add(card);
            taken.add(card);
        }
        return taken;
    }

    boolean beats(int[] defence, int[] attack) {
        if (defence[1] == attack[1]) {
            return defence[0] > attack[0];
        }
        return defence[1] == trumpSuit();
    }

    int openAttacks() {
        int open = 0;
        for (int[] defence : defences) {
            if (defence == null) {
                open++;
            }
        }
        return open;
    }

    /** The attacker puts a card on the table: any card first, then only a rank already there. Null when legal. */
    String attack(int place, int[] card) {
        if (place != attacker || place != current) {
            return "not your move to attack";
        }
        if (indexOf(hands.get(place), card) < 0) {
            return "card not in hand";
        }
        if (!attacks.isEmpty() && !rankOnTable(card[0])) {
            return "only a rank on the table may be thrown in";
        }
        if (attacks.size() >= HAND || openAttacks() >= roundLimit) {
            return "the defender cannot beat more cards";
        }
        hands.get(place).remove(indexOf(hands.get(place), card));
        attacks.add(card);
        defences.add(null);
        // A taking defender only collects; otherwise the defender answers the new card.
        current = defenderTakes ? attacker : defender;
        moveNumber++;
        return null;
    }

    /** The defender covers an open attack card with a higher card of its suit or a trump. Null when legal. */
    String beat(int place, int[] attack, int[] defence) {
        if (place != defender || place != current || defenderTakes) {
            return "not your move to beat";
        }
        int at = indexOf(attacks, attack);
        if (at < 0 || defences.get(at) != null) {
            return "no such open card on the table";
        }
        if (indexOf(hands.get(place), defence) < 0) {
            return "card not in hand";
        }
        if (!beats(defence, attack)) {
            return "that card does not beat it";
        }
        hands.get(place).remove(indexOf(hands.get(place), defence));
        defences.set(at, defence);
        // Once every card is beaten the attacker may throw in more or say done.
        if (openAttacks() == 0) {
            current = attacker;
        }
        moveNumber++;
        return null;
    }

    /** The defender takes the table; the attacker may still throw in before it is picked up. Null when legal. */
    String take(int place) {
        if (place != defender || place != current || defenderTakes || openAttacks() == 0) {
            return "nothing to take";
        }
        defenderTakes = true;
        current = attacker;
        moveNumber++;
        return null;
    }

    /** The attacker is done: the round ends. Null when legal. */
    String done(int place) {
        if (place != attacker || place != current || attacks.isEmpty() || (!defenderTakes && openAttacks() > 0)) {
            return "the round is not over";
        }
        moveNumber++;
        return null;
    }

    /**
     * Ends the round after done: a taking defender picks the table up and keeps defending, else the
     * table is discarded and the defender attacks. The refill order, attacker first, is returned as
     * {place, cards drawn} pairs.
     */
    List<int[]> endRound(List<List<int[]>> drawn) {
        boolean took = defenderTakes;
        if (took) {
            List<int[]> hand = hands.get(defender);
            hand.addAll(attacks);
            for (int[] defence : defences) {
                if (defence != null) {
                    hand.add(defence);
                }
            }
        }
        attacks.clear();
        defences.clear();
        defenderTakes = false;
        List<int[]> order = new ArrayList<>();
        for (int place : new int[] {attacker, defender}) {
            List<int[]> cards = draw(place, HAND - hands.get(place).size());
            order.add(new int[] {place, cards.size()});
            drawn.add(cards);
        }
        if (!took) {
            int previous = attacker;
            attacker = defender;
            defender = previous;
        }
        current = attacker;
        roundLimit = hands.get(defender).size();
        return order;
    }

    /** True when a player has no cards left and the deck is empty: the party is over. */
    boolean finished() {
        return deck.isEmpty() && (hands.get(0).isEmpty() || hands.get(1).isEmpty());
    }

    /**
     * The simplest legal move of the server's own player at its place: beat the first open card with
     * the lowest card that beats it, else take; as attacker open with the lowest card, throw in a
     * non-trump rank on the table, else say done. Returns {kind, attack card, defence card}: kind 0
     * attack, 1 beat, 2 take, 3 done.
     */
    Object[] botMove(int place) {
        List<int[]> hand = hands.get(place);
        if (place == defender) {
            int at = defences.indexOf(null);
            int[] best = null;
            for (int[] card : hand) {
                if (beats(card, attacks.get(at)) && (best == null || weight(card) < weight(best))) {
                    best = card;
                }
            }
            return best != null ? new Object[] {1, attacks.get(at), best} : new Object[] {2, null, null};
        }
        int[] best = null;
        for (int[] card : hand) {
            boolean allowed = attacks.isEmpty() || (rankOnTable(card[0]) && card[1] != trumpSuit());
            if (allowed && (best == null || weight(card) < weight(best))) {
                best = card;
            }
        }
        boolean room = attacks.size() < HAND && openAttacks() < roundLimit;
        return best != null && room ? new Object[] {0, best, null} : new Object[] {3, null, null};
    }

    private int weight(int[] card) {
        return card[0] + (card[1] == trumpSuit() ? 100 : 0);
    }

    private boolean rankOnTable(int value) {
        for (int i = 0; i < attacks.size(); i++) {
            if (attacks.get(i)[0] == value || (defences.get(i) != null && defences.get(i)[0] == value)) {
                return true;
            }
        }
        return false;
    }

    static int indexOf(List<int[]> cards, int[] card) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i) != null && cards.get(i)[0] == card[0] && cards.get(i)[1] == card[1]) {
                return i;
            }
        }
        return -1;
    }
}
