package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialog that keeps the app's immersive or fullscreen look while it is showing.
 */
public class ImmersiveDialog extends Dialog {
    public ImmersiveDialog(Context context, int i) {
        super(context, i);
    }

    @Override // android.app.Dialog
    public final void show() {
        if (!AppUtils.isImmersiveModeEnabled(getContext())) {
            // Without immersive mode the window is only made fullscreen before showing.
            getWindow().addFlags(1024);
            super.show();
            return;
        }
        Window window = getWindow();
        // The window is made not focusable while showing so the system bars stay hidden, and is
        // made focusable again once shown.
        window.addFlags(8);
        if (AppUtils.isImmersiveModeEnabled(window.getContext())) {
            window.addFlags(201327616);
        }
        AppUtils.enableImmersiveMode(window.getDecorView());
        super.show();
        window.clearFlags(8);
    }
}
