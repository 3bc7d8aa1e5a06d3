/*
 * Maps each Durak module message kind to the int wire value that getNumber returns for
 * protobuf-micro encoding. The values run from 1 to 6 with no 0, so a field left at 0 matches no
 * kind.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kind of a Durak game module message. The numbers are the wire values that DurakMoveMessage reads
 * and writes.
 */
public enum MoveType implements Internal.EnumMicro {
    /** A player's move: cards, skip or take. */
    MOVE(1),
    /** The cards are dealt at the start of a party. */
    DEALING_CARDS(2),
    /** Players draw cards from the deck after a bout. */
    GETTING_CARDS(3),
    /** The one-card-move flag of a player. */
    IS_ONE_CARD(4),
    NEXT_PARTY(5),
    GIVEUP(6);

    public final int number;

    MoveType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
