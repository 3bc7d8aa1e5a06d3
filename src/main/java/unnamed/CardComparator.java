/*
 * Comparator for hand cards wrapped in IDurakCard: suitRank sorts the suit groups, and ties fall
 * back to the card value, so suits stay together with trumps after the plain suits.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.Comparator;

/**
 * Order of the cards in the player's hand: by suit, trumps last, and within a suit by value, the
 * lowest first. Face-down cards (Card.NONE) go to the end.
 */
public final class CardComparator implements Comparator<Object> {

    /** The trump suit, or -1 while none is known. */
    public int trumpSuit = -1;

    @Override
    public final int compare(Object first, Object second) {
        // Any element that is not an IDurakCard throws ClassCastException, so the sorted list must
        // hold only those.
        Card a = ((IDurakCard) first).card;
        Card b = ((IDurakCard) second).card;
        int rankA = suitRank(a);
        int rankB = suitRank(b);
        if (rankA != rankB) {
            return rankA < rankB ? -1 : 1;
        }
        // A null card counts as value -1 here, and two null cards compare equal.
        return Integer.compare(a == null ? -1 : a.value, b == null ? -1 : b.value);
    }

    /** 0 to 3 for the plain suits, 4 for trumps, 5 for no card. */
    private int suitRank(Card card) {
        if (card == null || card.suit < 0) {
            return 5;
        }
        // Example: with trumpSuit 2 a suit-3 card ranks 3 and a suit-2 card ranks 4, so the trump
        // sorts after it; with trumpSuit -1 every suit keeps its own number.
        return card.suit == trumpSuit ? 4 : card.suit;
    }
}
