/*
 * Shows and hides system bars through the window's insets controller, leaving the on-screen
 * keyboard out of both, and on reset puts the decor view into sticky immersive mode.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImplApi30 extends AdaptiveRenderingCallback {

    public final WindowInsetsController controller;

    public final Window window;

    public WindowInsetsControllerImplApi30(Window window, MessagingTopic messagingTopic) {
        controller = window.getInsetsController();
        this.window = window;
    }


    @Override
    public void onReset() {
        if (window != null) {
            window.getDecorView().setTag(356039078, 2);
            window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE);
            window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    @Override
    public final void onModeChanged(int types) {
        // Clearing the ime() bit means a mask naming status bars plus the keyboard shows only the
        // status bars.
        controller.show((types & ~WindowInsets.Type.ime()));
    }

    @Override
    public final void onScaleChanged(int types) {
        // hide masks out ime() the same way, so it never hides the keyboard.
        controller.hide((types & ~WindowInsets.Type.ime()));
    }

}
