/*
 * Comparator with a trump suit fixed at construction: trump status decides first, then the suit
 * number, then the value.
 */
package unnamed;

import java.util.Comparator;

/**
 * Order of the cards in the player's hand: non-trumps first, grouped by suit, then the trumps; by
 * value inside a suit. With the trump suit unknown (-1) all suits are treated alike.
 */
public final class CardOrderComparator implements Comparator<Card> {
    private final int trumpSuit;

    public CardOrderComparator(int trumpSuit) {
        this.trumpSuit = trumpSuit;
    }

    @Override
    public int compare(Card a, Card b) {
        // Example: with trump 1, a 9 of suit 1 against a 6 of suit 3 returns 1, so the suit-3 six
        // comes first despite its higher suit number.
        boolean aTrump = a.suit == trumpSuit && trumpSuit != -1;
        boolean bTrump = b.suit == trumpSuit && trumpSuit != -1;
        if (aTrump != bTrump) {
            return aTrump ? 1 : -1;
        }
        if (a.suit != b.suit) {
            return Integer.compare(a.suit, b.suit);
        }
        // Cards equal in suit and value compare as 0, so a stable sort keeps them in input order.
        return Integer.compare(a.value, b.value);
    }
}
