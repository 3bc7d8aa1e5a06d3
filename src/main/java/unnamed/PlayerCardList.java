/*
 * Read-only List view over a Card array that stores the array without copying; size is the array
 * length and get reads by index. contains, indexOf and lastIndexOf reject any non-Card argument
 * before running the inherited search.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class PlayerCardList extends AbstractList implements RandomAccess {
    public static final int SIZE_MARKER = 0;
    public final int[] indices;
    public final Card[] cards;

    public PlayerCardList(Card[] cards, int[] indices) {
        this.cards = cards;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Card)) {
            return false;
        }
        return super.contains((Card) element);
    }

    @Override
    public final Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException straight from the array.
        return this.cards[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Card)) {
            return -1;
        }
        return super.indexOf((Card) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Card)) {
            return -1;
        }
        return super.lastIndexOf((Card) element);
    }

    @Override
    public final int getSize() {
        return this.cards.length;
    }
}
