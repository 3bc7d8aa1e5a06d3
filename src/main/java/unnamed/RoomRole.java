/*
 * Protocol enum of chat-room roles with wire numbers 1 to 4 and a lookup from number to constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The role of a member of a chat room; a visitor or someone without a role cannot speak.
 */
public enum RoomRole implements Internal.EnumMicro {
    NONE_ROLE(1),
    VISITOR(2),
    PARTICIPANT(3),
    MODERATOR(4);

    /** The number on the wire. */
    public final int number;

    RoomRole(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a wire number, or null for a number this client does not know. */
    public static RoomRole forNumber(int number) {
        // Linear scan over the four constants; 0 or 5 give null, so callers must handle a missing
        // role.
        for (RoomRole value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
