/*
 * Hides and shows the on-screen keyboard for the attached view, which may be null. Hiding uses the
 * view's WindowInsetsController and falls back to the superclass only when no controller is
 * available. Showing asks the controller, when there is one, and then always calls the superclass
 * as well.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends AdLoadCallback {
    public View view;

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // The flag is handed to the listener while it is registered. If the flag is still
            // false afterwards, the keyboard is also dismissed through InputMethodManager using
            // the view's window token.
            AtomicBoolean animatingRef = new AtomicBoolean(false);
            ImeVisibilityListener synchronizingListener = new ImeVisibilityListener(animatingRef);
            windowInsetsController.addOnControllableInsetsChangedListener(synchronizingListener);
            if (!animatingRef.get() && view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed right away, so it is attached only for the check above; the
            // insets controller then hides the IME either way.
            windowInsetsController.removeOnControllableInsetsChangedListener(synchronizingListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public final void showKeyboard() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.isActive();
        }
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The superclass show runs even after the controller has been asked, so both paths run on
        // every call.
        super.showKeyboard();
    }

    public ImeVisibilityController(Object owner) {
        super(owner);
    }

}
