// Stand-in for the game server: one party of throw-in Durak for 2..6 places at a table, checked by
// the rules (deal, attack, throw in a rank on the table, beat, take, done, refill from the deck, the
// players who run out of cards leave the party, the last one holding cards loses).
package standin.gameserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A card is {value 6..14, suit 0..3}. The last card of the deck lies face up under it and gives the
 * trump. The table holds attack cards and, at the same index, the card that beat each (null while
 * open). Places are the table's seat indexes 0..places-1; the first attacker is place 0, the player
 * who made the table, the defender the next place round the table. As the client has it, the first
 * attacker and, at three places or more, the player after the defender throw in; each says done in
 * turn and the round ends when both have (or nobody can throw in any more).
 */
final class DurakTableGame {
    static final int HAND = 6;

    final int places;
    final List<int[]> deck = new ArrayList<>();
    final int[] trumpCard;
    final List<List<int[]>> hands = new ArrayList<>();
    final List<int[]> attacks = new ArrayList<>();
    final List<int[]> defences = new ArrayList<>();
    int attacker = 0;
    int defender = 1;
    /** The player after the defender who holds cards when the round begins: he throws in too. */
    int thrower;
    /** The place whose move the server waits for. */
    int current = 0;
    /** Set when the defender said take: the attacker may still throw in, then the defender picks up. */
    boolean defenderTakes;
    /** True until a round ends beaten off; its rounds take at most 5 cards (the client's RoundCards.firstBeat). */
    boolean firstBeat = true;
    /** The cards a round takes, past which only a taking defender gets more (the client's prepareRound). */
    int roundLimit = 5;
    int moveNumber;
    /** The attacker who put the last card on the table: the move returns there once all are beaten. */
    int lastAttacker = 0;
    /** The attackers who said done since the last card went on the table. */
    final boolean[] saidDone;
    /** Set when the round is over and waits for endRound. */
    boolean roundOver;

    DurakTableGame(SecureRandom random, int places) {
        this.places = places;
        saidDone = new boolean[places];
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
        thrower = nextWithCards(defender);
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

    /**
     * True for the players who may throw in: the first attacker and, at 3+ places, the one after the
     * defender who held cards when the round began (the client's prepareRound).
     */
    boolean isAttacker(int place) {
        return place != defender && (place == attacker || place == thrower);
    }

    /** The next place round the table that holds cards, -1 when none. */
    int nextWithCards(int place) {
        for (int step = 1; step < places; step++) {
            int next = (place + step) % places;
            if (!hands.get(next).isEmpty()) {
                return next;
            }
        }
        return -1;
    }

    /** An attacker puts a card on the table: any card first, then only a rank already there. Null when legal. */
    String attack(int place, int[] card) {
        if (!isAttacker(place) || place != current || roundOver) {
            return "not your move to attack";
        }
        if (indexOf(hands.get(place), card) < 0) {
            return "card not in hand";
        }
        if (!attacks.isEmpty() && !rankOnTable(card[0])) {
            return "only a rank on the table may be thrown in";
        }
        if (!room()) {
            return "the defender cannot beat more cards";
        }
        hands.get(place).remove(indexOf(hands.get(place), card));
        attacks.add(card);
        defences.add(null);
        lastAttacker = place;
        // A new card on the table lets every attacker throw in again.
        java.util.Arrays.fill(saidDone, false);
        // A taking defender only collects; otherwise the defender answers the new card.
        current = defenderTakes ? place : defender;
        moveNumber++;
        settle();
        return null;
    }

    /** The defender covers an open attack card with a higher card of its suit or a trump. Null when legal. */
    String beat(int place, int[] attack, int[] defence) {
        if (place != defender || place != current || defenderTakes || roundOver) {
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
        // Once every card is beaten the last attacker may throw in more or say done.
        if (openAttacks() == 0) {
            current = lastAttacker;
        }
        moveNumber++;
        settle();
        return null;
    }

    /** The defender takes the table; the attackers may still throw in before it is picked up. Null when legal. */
    String take(int place) {
        if (place != defender || place != current || defenderTakes || openAttacks() == 0 || roundOver) {
            return "nothing to take";
        }
        defenderTakes = true;
        current = lastAttacker;
        moveNumber++;
        settle();
        return null;
    }

    /** The attacker at the move is done: the move goes to the other attacker, or the round ends. Null when legal. */
    String done(int place) {
        if (!isAttacker(place) || place != current || attacks.isEmpty() || roundOver
                || (!defenderTakes && openAttacks() > 0)) {
            return "the round is not over";
        }
        moveNumber++;
        pass(place);
        settle();
        return null;
    }

    /** The attacker says done: the move goes to an attacker who has not, else the round is over. */
    private void pass(int place) {
        saidDone[place] = true;
        for (int step = 1; step < places; step++) {
            int next = (place + step) % places;
            if (isAttacker(next) && !saidDone[next]) {
                current = next;
                return;
            }
        }
        roundOver = true;
    }

    /**
     * The move the client makes itself for its player at the move and offers no choice of
     * (CardRoundController.decide): the server makes it for him. An attacker holding a single card
     * opens with it (one with no cards or no room is passed by settle); a defender facing an open
     * trump that no card can beat (every higher trump is on the table) takes. Null when he chooses.
     */
    Object[] decided(int place) {
        if (place != current || roundOver) {
            return null;
        }
        List<int[]> hand = hands.get(place);
        if (place == defender) {
            int maxTrump = 0;
            // As the client scans them: the attack cards from the beaten count onward.
            for (int i = attacks.size() - openAttacks(); i < attacks.size(); i++) {
                if (attacks.get(i)[1] == trumpSuit()) {
                    maxTrump = Math.max(maxTrump, attacks.get(i)[0]);
                }
            }
            for (int value = maxTrump + 1; maxTrump != 0 && value <= 14; value++) {
                if (indexOf(attacks, new int[] {value, trumpSuit()}) < 0 && indexOf(defences, new int[] {value, trumpSuit()}) < 0) {
                    return null;
                }
            }
            return maxTrump != 0 ? new Object[] {2, null, null} : null;
        }
        return attacks.isEmpty() && hand.size() == 1 ? new Object[] {0, hand.get(0), null} : null;
    }

    /**
     * As the client has it (CardRoundController.canAddCard): the first card always, then another while the
     * defender holds more cards than lie open, up to the round's limit, past it to 6 for a taking defender.
     */
    private boolean room() {
        return attacks.isEmpty() || openAttacks() < hands.get(defender).size()
                && (attacks.size() < roundLimit || defenderTakes && attacks.size() < HAND);
    }

    /**
     * An attacker at the move with no cards, or no room for one, has nothing to play (the client decides
     * his done itself and offers no move), nor has anyone against a defender with none.
     */
    private void settle() {
        boolean covered = defenderTakes || openAttacks() == 0;
        if (covered && !defenderTakes && hands.get(defender).isEmpty()) {
            roundOver = true;
        }
        while (!roundOver && covered && current != defender && (hands.get(current).isEmpty() || !room())) {
            pass(current);
        }
    }

    /**
     * Ends the round: a taking defender picks the table up, else it is discarded. The players draw,
     * the first attacker first, then round the table, the defender last; the refill order is returned
     * as {place, cards drawn} pairs. A taker's turn is skipped: the next player with cards attacks.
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
        roundOver = false;
        java.util.Arrays.fill(saidDone, false);
        List<int[]> order = new ArrayList<>();
        for (int step = 0; step <= places; step++) {
            int place = step == places ? defender : (attacker + step) % places;
            if (place != defender || step == places) {
                List<int[]> cards = draw(place, Math.max(0, HAND - hands.get(place).size()));
                order.add(new int[] {place, cards.size()});
                drawn.add(cards);
            }
        }
        if (!finished()) {
            attacker = !took && !hands.get(defender).isEmpty() ? defender : nextWithCards(defender);
            defender = nextWithCards(attacker);
            thrower = nextWithCards(defender);
            lastAttacker = attacker;
            current = attacker;
            firstBeat = firstBeat && took;
            roundLimit = firstBeat ? 5 : HAND;
        }
        return order;
    }

    /** True when the deck is empty and at most one player holds cards: the party is over. */
    boolean finished() {
        int holding = 0;
        for (List<int[]> hand : hands) {
            holding += hand.isEmpty() ? 0 : 1;
        }
        return deck.isEmpty() && holding <= 1;
    }

    /** The place left holding cards when the party is over (the fool), -1 for a draw. */
    int loser() {
        for (int place = 0; place < places; place++) {
            if (!hands.get(place).isEmpty()) {
                return place;
            }
        }
        return -1;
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
        return best != null && room() ? new Object[] {0, best, null} : new Object[] {3, null, null};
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
