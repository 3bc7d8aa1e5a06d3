/*
 * Lists the four reasons a chat room member's presence changes, each bound to its protobuf wire
 * number through getNumber.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Why a chat room member's presence changed (field 11 of ModerationEvent); the numbers are wire
 * values.
 */
public enum ModerationKind implements Internal.EnumMicro {
    KICKED(1),
    BANNED(2),
    MEMBERSHIP_REVOKED(3),
    NICK_CHANGED(4);

    public final int value;

    ModerationKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
