/*
 * Plain mutable holder passed as a drag's local state; CardDragState accepts a drag only when its
 * local state is of this type.
 */
package unnamed;

import android.graphics.Point;

/**
 * The local state of a hand card's drag: the card, and where it was let go (in the table's
 * coordinates) so the played card's flight starts there; null until it is dropped.
 */
public final class CardDragData {
    public Card card;
    public Point point;
}
