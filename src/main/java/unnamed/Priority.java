/*
 * Protobuf micro enum of four priorities. getNumber returns each constant's wire number, from 1 to
 * 4.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum Priority implements Internal.EnumMicro {
    HIGH(1),
    LOW(2),
    PLAYER_DICES(3),
    GAME_STATE(4);

    public final int number;

    Priority(int n) {
        this.number = n;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

}
