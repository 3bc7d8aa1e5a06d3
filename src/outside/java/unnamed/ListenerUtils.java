/*
 * When the two listeners differ, calls b(null) on the new one and a(null) on the current one,
 * skipping any null.
 */
package unnamed;

public abstract class ListenerUtils {
    public static void swap(yads.nk0 current, yads.nk0 newListener) {
        if (current == newListener) {
            return;
        }
        if (newListener != null) {
            newListener.b(null);
        }
        if (current != null) {
            current.a((yads.pk0) null);
        }
    }
}
