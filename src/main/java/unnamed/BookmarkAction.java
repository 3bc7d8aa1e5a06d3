/*
 * Maps bookmark commands to and from their wire numbers. forNumber scans every constant, so an
 * unknown number such as 0 or 6 yields null and callers must check for it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a bookmark (chat room) command of the messaging service does; the order is the one
 * the service switches on, the numbers are the wire values.
 */
public enum BookmarkAction implements Internal.EnumMicro {
    GET_BOOKMARKS(1),
    ADD_BOOKMARK(2),
    REMOVE_BOOKMARK(3),
    UPDATE_BOOKMARK(4),
    ERROR(5);

    /** The number on the wire. */
    public final int number;

    BookmarkAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a wire number, or null for a number this client does not know. */
    public static BookmarkAction forNumber(int number) {
        // A linear scan over five constants; values() returns a fresh array on each call.
        for (BookmarkAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
