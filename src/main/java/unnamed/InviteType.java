/*
 * Maps the two invite kinds to their wire numbers through getNumber for protobuf-micro.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The kind of an invitation to play with another user; value is the wire number.
 */
public enum InviteType implements Internal.EnumMicro {
    INVITE_TO_PAIR_GAME(1),
    INVITE_TO_TABLE(2);

    public final int value;

    InviteType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
