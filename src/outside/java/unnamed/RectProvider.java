/*
 * Supplies a fixed Rect: mode 0 returns it as it is, and any other mode returns null in place of
 * an empty rect.
 */
package unnamed;

import android.graphics.Rect;

public final class RectProvider extends RectSource {
    public final Rect rect;
    public final int mode;

    public RectProvider(int mode,Rect rect) {
        this.mode=mode;
        this.rect = rect;
    }

    @Override
    public final Rect getRect() {
        switch(mode) {
            case 0:
                return rect;
        }
        Rect rect = this.rect;
        return rect.isEmpty()?null:rect;
    }
}
