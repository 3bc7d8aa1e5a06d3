/*
 * Back-press callback with two modes. Mode 0 starts disabled and passes the press to a manager
 * object. Mode 1 starts enabled and passes itself to a Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FragmentBackCallback extends BackPressedCallback {
    public final int mode;
    public final Object target;

    public FragmentBackCallback(androidx.fragment.app.r manager) {
        super(false);
        this.mode = 0;
        this.target = manager;
    }

    public FragmentBackCallback(Function1 function) {
        super(true);
        this.mode = 1;
        this.target = function;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            case 0 -> {
                androidx.fragment.app.r manager = (androidx.fragment.app.r) target;
                manager.x(true);
                // Which of the manager's two follow-up calls runs depends on whether manager.h is
                // enabled at that moment.
                if (manager.h.isEnabled()) {
                    manager.L();
                } else {
                    manager.g.d();
                }
            }
            // The function receives this callback itself as its argument.
            default -> {
                ((Function1) target).invoke(this);
            }
        }
    }
}
