/*
 * A thin wrapper whose behaviour lives in impl. The platform-backed constructor uses
 * WindowInsetsCompatImpl21 and the empty one uses InsetsImpl, and each impl is handed this wrapper
 * so it can refer back to it. Equality and hashing delegate to impl, so two wrappers are equal
 * exactly when their impls are.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Window insets as the app's insets code sees them: a wrapper over the platform WindowInsets whose
 * work is done by its impl. Listeners get one of these and hand one back; toWindowInsets gives the
 * platform object to return to the framework.
 */
public final class InsetsCompat {
    /**
     * Insets with everything consumed, shared by all views.
     */
    public static final InsetsCompat DEFAULT = InsetsImpl.CONSUMED;

    /**
     * Never null, since both constructors assign it.
     */
    public final InsetsImpl impl;

    /**
     * Wraps platform insets; the impl reads them as they are and hands out consumed copies.
     */
    public InsetsCompat(WindowInsets insets) {
        // The impl receives this before impl is assigned, so while the impl's constructor runs,
        // the wrapper's impl field is still null.
        this.impl = new WindowInsetsCompatImpl21(this, insets);
    }

    /**
     * Insets with no platform object behind them, all values empty; builders start from these
     * when they are given no insets.
     */
    public InsetsCompat() {
        this.impl = new InsetsImpl(this);
    }

    /**
     * Wraps insets dispatched to view. When the view is attached, its root insets and root view are
     * recorded, so values relative to the window can be worked out later.
     */
    public static InsetsCompat toInsetsCompat(View view, WindowInsets insets) {
        // Objects.requireNonNull throws NullPointerException for null insets. A null or detached
        // view is allowed and only skips recording the root data.
        InsetsCompat compat = new InsetsCompat(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            // Root data is read only from an attached view, since a detached view has no root
            // window insets.
            compat.impl.setRootInsets(ViewInsetsHelper.getRootWindowInsetsCompat(view));
            compat.impl.attachRootView(view.getRootView());
        }
        return compat;
    }

    /**
     * The platform insets behind this object, or null for insets built without one.
     */
    public WindowInsets toWindowInsets() {
        // Only a WindowInsetsImpl impl carries platformInsets; any other impl yields null.
        return impl instanceof WindowInsetsImpl ? ((WindowInsetsImpl) impl).platformInsets : null;
    }

    /**
     * Run once before insets are first dispatched (see InitHolder): reaching DEFAULT builds the
     * shared consumed insets through the builder for this SDK level; this reports when the
     * platform handed back insets that still carry values, since views would then get them twice.
     */
    public void init() {
        // Logs a warning only for platform-backed insets that isConsumed reports as not consumed;
        // it changes nothing.
        if (toWindowInsets() != null && !impl.isConsumed()) {
            Log.w("InsetsCompat", "Consumed insets still carry values: " + toWindowInsets());
        }
    }

    /** The top system-window inset in pixels, e.g. the status bar's height. */
    public int getTopInset() {
        return impl.getSystemInsets().top;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects.equals tolerates a null impl on either side.
        return obj instanceof InsetsCompat && Objects.equals(impl, ((InsetsCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal impls give equal hashes.
        return impl == null ? 0 : impl.hashCode();
    }
}
