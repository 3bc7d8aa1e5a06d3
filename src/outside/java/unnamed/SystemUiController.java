/*
 * Applies changes to a window's decor-view system UI visibility bits. onScaleChanged sets bits and
 * hides the request target, onModeChanged clears bits (and one window flag) and shows the target,
 * and onReset stores a tag and swaps one bit for another.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemUiController extends AdaptiveRenderingCallback {
    public final MediaRequest request;
    public final Window mWindow;

    public SystemUiController(Window window, MediaRequest request) {
        this.mWindow = window;
        this.request = request;
    }

    @Override
    public final void onScaleChanged(int changeFlags) {
        // i walks the single bits 1, 2, 4 and so on up to 512, but only bits 1, 2 and 8 act; for
        // example, changeFlags 3 sets visibility bits 4 and 2.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((changeFlags & i) != 0) {
                if (i == 1) {
                    setSystemUiFlags(4);
                } else if (i == 2) {
                    setSystemUiFlags(2);
                } else if (i == 8) {
                    ((AdLoadCallback) this.request.target).hide();
                }
            }
        }
    }

    @Override
    public final void onReset() {
        this.mWindow.getDecorView().setTag(356039078, 2);
        // Afterwards bit 4096 is set and bit 2048 is clear, whatever they were before.
        clearSystemUiFlags(2048);
        setSystemUiFlags(4096);
    }

    @Override
    public final void onModeChanged(int changeFlags) {
        for (int i = 1; i <= 512; i <<= 1) {
            if ((changeFlags & i) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    this.mWindow.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((AdLoadCallback) this.request.target).show();
                }
            }
        }
    }

    public final void setSystemUiFlags(int flags) {
        View decorView = this.mWindow.getDecorView();
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    /**
     * Clears only the given bits and keeps the rest: visibility 6 with flags 2 becomes 4.
     */
    public final void clearSystemUiFlags(int flags) {
        View decorView = this.mWindow.getDecorView();
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }
}
