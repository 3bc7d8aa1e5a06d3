/*
 * Applies the immersive layout to a window when the app setting allows it; a null window, or
 * immersive mode being off, changes nothing.
 */
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings every screen of the app shares.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * In immersive mode the content is laid out under the system bars, also beside a display
     * cutout, so the screen does not jump when the bars hide.
     */
    public static void setupWindow(Window window) {
        if (window == null || !AppUtils.isImmersiveModeEnabled(window.getContext())) {
            return;
        }
        // Short-edge cutout mode exists from API 28, and the attributes take effect only once they
        // are set back on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
        // Runs on every API level once the setting check has passed.
        AppUtils.enableImmersiveMode(window.getDecorView());
    }
}
