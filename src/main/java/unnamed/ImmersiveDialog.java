/*
 * Shows a dialog that is fullscreen or, when AppUtils reports immersive mode enabled, has
 * translucent status and navigation bars and an immersive decor view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveDialog extends Dialog {
    public ImmersiveDialog(Context context, int i) {
        super(context, i);
    }

    @Override // android.app.Dialog
    public final void show() {
        if (!AppUtils.isImmersiveModeEnabled(getContext())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.show();
            return;
        }
        Window window = getWindow();
        // The window is not focusable while super.show() runs and becomes focusable again right
        // after.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        if (AppUtils.isImmersiveModeEnabled(window.getContext())) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        AppUtils.enableImmersiveMode(window.getDecorView());
        super.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
