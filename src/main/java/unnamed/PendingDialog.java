/*
 * Plain record of a queued dialog; only toString has logic.
 */
package unnamed;

import android.os.Bundle;

/**
 * A dialog waiting to be shown over the app: the fragment class and its arguments, its priority
 * among the waiting dialogs (higher first), and how long it stays worth showing after createdAt
 * (both in milliseconds).
 */
public final class PendingDialog {
    public Class<?> fragmentClass;
    public Bundle fragmentParams;
    public int priority;
    public long lifetime;
    public long createdAt;

    @Override
    public final String toString() {
        // Shows the simple class name, or null when no class is set, and leaves out fragmentParams
        // and createdAt.
        return "PendingDialog{" + (fragmentClass != null ? fragmentClass.getSimpleName() : null)
                + ", priority=" + priority + ", lifetime=" + lifetime + "}";
    }
}
