/*
 * Holds the table state of a card round and answers questions about it. Counting, openness and the
 * finish check all walk attackCards and defendCards by the same index, so the defend card at index
 * i beats the attack card at i. initDeck and dealCards are the only methods that change the deck,
 * and both treat its last element as the top. The lists are never created here, so they must be
 * assigned before any method runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of the current bout and of the deck. attackCards and defendCards are index-aligned: a
 * null defend slot is an attack card that is not beaten yet. Index 0 of the deck is its bottom
 * card, the open trump; cards are dealt from the end.
 */
public final class RoundCards {
    public CardRoundController controller;
    public ArrayList<Card> deck;
    /** The discard pile. */
    public ArrayList<Card> extraCards;
    public ArrayList<Card> attackCards;
    public ArrayList<Card> defendCards;
    /** -1 until the trump suit is known. */
    public int trumpSuit = -1;
    /** True until the first bout of the game is beaten off; the first bout allows fewer cards. */
    public boolean firstBeat = true;
    /** Most attack cards the current bout may take. */
    public int roundLimit;

    public int attackCount() {
        return attackCards.size();
    }

    /** The number of beaten attack cards. */
    public int defendCount() {
        int count = 0;
        for (Card card : defendCards) {
            if (card != null) {
                count++;
            }
        }
        return count;
    }

    /** Position on the table of the attack card with the same value and suit, or -1. */
    public int indexOf(Card card) {
        for (int i = 0; i < attackCards.size(); i++) {
            // Matches by sameAs rather than by identity, so a different Card object with equal
            // value and suit is found; the first match wins.
            if (attackCards.get(i).sameAs(card)) {
                return i;
            }
        }
        return -1;
    }

    /** The attack cards that are not beaten yet. */
    public List<Card> getOpenCards() {
        ArrayList<Card> open = new ArrayList<>();
        for (int i = 0; i < attackCards.size(); i++) {
            // defendCards may be shorter than attackCards: with attack [A, B, C] and defend [x], B
            // and C are open.
            if (i >= defendCards.size() || defendCards.get(i) == null) {
                open.add(attackCards.get(i));
            }
        }
        return open;
    }

    /**
     * Fills the deck with size cards that are unknown to the client (Card.NONE), the bottom one
     * being lastCard when it is known.
     */
    public void initDeck(int size, Card lastCard) {
        deck.clear();
        for (int i = 0; i < size; i++) {
            deck.add(Card.NONE);
        }
        // With size 0 there is no slot 0, so lastCard is dropped; a null lastCard leaves every
        // card unknown.
        if (lastCard != null && size > 0) {
            deck.set(0, lastCard);
        }
    }

    /**
     * Deals up to count cards from the end of the deck into the player's hand; fewer when the deck
     * runs out. Returns the dealt cards.
     */
    public Card[] dealCards(CardGroup player, int count) {
        // Clamps to the range 0 to deck size: count 6 with 4 cards left deals 4, and a negative
        // count deals none and returns an empty array.
        int dealt = Math.max(0, Math.min(count, deck.size()));
        Card[] cards = new Card[dealt];
        for (int i = 0; i < dealt; i++) {
            // Taking from the end keeps index 0, the bottom card, in the deck until it is the last
            // card dealt.
            Card card = deck.remove(deck.size() - 1);
            player.addCard(card);
            cards[i] = card;
        }
        return cards;
    }

    /**
     * True when the defender may still be handed the attack: the passing game allows it only
     * while nothing is beaten, and the new defender must hold more cards than lie on the table.
     */
    public boolean canTransferTo(CardGroup newDefender) {
        // Any beaten card ends the chance to pass; otherwise, with 2 cards on the table, the new
        // defender needs at least 3 in hand.
        if (newDefender == null || attackCards.isEmpty() || defendCount() > 0) {
            return false;
        }
        return newDefender.cardCount() > attackCount();
    }

    /** True when the bout holds as many cards as it may and all of them are beaten. */
    public boolean isBoutFinished() {
        // Requires a non-empty table, so an empty bout is never finished even with a roundLimit of
        // 0; with a limit of 4, four attack cards that are all beaten finish the bout.
        return !attackCards.isEmpty() && attackCount() >= roundLimit && getOpenCards().isEmpty();
    }

    /** Table contents for log messages. */
    public String describe() {
        // deck is checked for null here, so logging works before a deck has been assigned.
        return "attack=" + attackCards + ", defend=" + defendCards + ", deck=" + (deck == null ? 0 : deck.size())
                + ", trumpSuit=" + trumpSuit + ", roundLimit=" + roundLimit;
    }
}
