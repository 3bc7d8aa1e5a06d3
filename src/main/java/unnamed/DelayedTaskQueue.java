/*
 * Sorts list items by a rule chosen once at construction; every name-based order goes through
 * nameOf and compareNames, so all kinds treat names and nulls alike.
 */
package unnamed;

import java.util.Comparator;

/**
 * One Comparator class for the list orders of the app; kind picks the order.
 * 0: chats, most recently seen first, then by name.
 * 4, 9, 16: contacts, online ones first, then by name.
 * 8: smile codes, alphabetically.
 * 10: game table tabs, by slot index.
 * 17, 21: contacts or chats by name.
 * Any other kind orders Comparable items naturally and the rest by their text.
 * Names compare without regard to case; a missing name sorts last.
 */
public final class DelayedTaskQueue implements Comparator<Object> {

    public final int kind;

    public DelayedTaskQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Putting b first gives newest first: with a seen at 100 and b at 200,
                // compare(200, 100) = 1, so a sorts after b. Items that are not a JidUser count as
                // 0 and go last.
                int byTime = Long.compare(lastSeen(b), lastSeen(a));
                return byTime != 0 ? byTime : compareNames(a, b);
            }
            case 4:
            case 9:
            case 16: {
                // The arguments are reversed again: b online and a offline gives compare(true,
                // false) = 1, so a moves after b.
                int byOnline = Boolean.compare(isOnline(b), isOnline(a));
                return byOnline != 0 ? byOnline : compareNames(a, b);
            }
            case 8:
                // Case-sensitive compare of the text, so "Zz" sorts before "aa".
                return String.valueOf(a).compareTo(String.valueOf(b));
            case 10:
                return Integer.compare(((TableTab) a).index, ((TableTab) b).index);
            case 17:
            case 21:
                return compareNames(a, b);
            default:
                // Comparable order is used only when b is of a's class, so compareTo never gets an
                // object of another type.
                if (a instanceof Comparable && a.getClass().isInstance(b)) {
                    return ((Comparable) a).compareTo(b);
                }
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    private static long lastSeen(Object item) {
        return item instanceof JidUser ? ((JidUser) item).lastSeen : 0L;
    }

    private static boolean isOnline(Object item) {
        // Friends-list rows (FriendItem) carry their own online flag.
        return item instanceof ContactItem ? ((ContactItem) item).online
                : item instanceof FriendItem && ((FriendItem) item).online;
    }

    private static String nameOf(Object item) {
        if (item instanceof JidUser) {
            JidUser user = (JidUser) item;
            // A user without a display name is ordered by jid.
            return user.displayName != null ? user.displayName : user.jid;
        }
        if (item instanceof UserItem) {
            return ((UserItem) item).getName();
        }
        return item != null ? item.toString() : null;
    }

    private static int compareNames(Object a, Object b) {
        String na = nameOf(a);
        String nb = nameOf(b);
        if (na == null || nb == null) {
            // With a null and b named the result is 1, with a named and b null it is -1, and with
            // both null it is 0, so missing names go to the end.
            return na == null ? (nb == null ? 0 : 1) : -1;
        }
        return na.compareToIgnoreCase(nb);
    }
}
