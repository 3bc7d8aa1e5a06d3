/*
 * Copies one bit of the controllable-insets type mask into an AtomicBoolean that the caller
 * supplies and reads later.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * The caller's own instance is stored, not a new one, so each write here shows through the
     * caller's reference.
     */
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean)
    {
        imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // 8 is the IME inset type
        if ((i & 8) != 0) {
            imeVisible.set(true);
        } else {
            imeVisible.set(false);
        }
    }
}
