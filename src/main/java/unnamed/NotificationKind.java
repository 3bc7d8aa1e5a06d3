/*
 * Four constants with ordinals 0 to 3. Adding one before CHAT would move chat to ordinal 4, and so
 * to another builder key and id.
 */
package unnamed;

/**
 * The app's kinds of notification. The ordinal is both the key of the kind's builder in the
 * notification controller and the id the notification is posted under, so the order must not
 * change: the status notification is 0, pending dialogs 2, chat messages 3.
 */
public enum NotificationKind {
    APPLICATION,
    /** Builder 1; the program posts nothing under it now. */
    EVENT,
    DIALOG,
    CHAT
}
