/*
 * Mutable per-player record: a hand list with add, remove-by-match and count helpers, plus place,
 * position, state and flags that the game logic sets.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One player of a Durak game as the client's card logic sees it: the place number, the position in
 * the round's player array, the hand, and the player's role in the current bout. The state is 0 for
 * an attacker, 1 for the defender, 2 for a player who waits and 3 for one who has left the game
 * without cards.
 */
public final class CardGroup {
    /** Server place number of the player. */
    public int number;
    /** Index in BoardRound.players, kept in place-number order. */
    public int position;
    /**
     * Starts empty; takeCard and countValue skip null entries, but cardCount counts them, and only
     * cardCount copes with the list itself being null.
     */
    public ArrayList<Card> cards = new ArrayList<>();
    public int state;
    /** Set when the player has finished his part of the current bout (skipped or said enough). */
    public boolean done;
    /** The player's choice to move one card at a time. */
    public boolean oneCardMove;
    /** Set for every player when a new bout is prepared. */
    public boolean inGame;

    public int cardCount() {
        return cards == null ? 0 : cards.size();
    }

    public void addCard(Card card) {
        cards.add(card);
    }

    /**
     * Removes the hand card that has the same value and suit and returns it, or null when the hand
     * holds no such card; the caller treats null as an illegal move.
     */
    public Card takeCard(Card card) {
        // Only the first matching card is removed, so a duplicate stays; sameAs decides the match
        // and the hand's own instance is returned, not the argument.
        for (int i = 0; i < cards.size(); i++) {
            Card handCard = cards.get(i);
            if (handCard != null && handCard.sameAs(card)) {
                cards.remove(i);
                return handCard;
            }
        }
        return null;
    }

    /** How many hand cards have the given value. */
    public int countValue(int value) {
        int count = 0;
        for (Card card : cards) {
            // Example: a hand of two 7s and a 9 gives 2 for value 7 and 0 for value 6.
            if (card != null && card.value == value) {
                count++;
            }
        }
        return count;
    }

    @Override
    public String toString() {
        // inGame is not included in this text.
        return "Player{number=" + number + ", position=" + position + ", state=" + state + ", done=" + done
                + ", oneCardMove=" + oneCardMove + ", cards=" + cards + "}";
    }
}
