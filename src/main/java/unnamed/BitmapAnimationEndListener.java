/*
 * Hands a bitmap, fixed at construction, to the remind-password callback when an animation ends.
 * Only the end event is overridden here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.animation.Animation;

public final class BitmapAnimationEndListener extends AnimationListenerAdapter {
    public final Bitmap bitmap;
    public final RemindPasswordCallback target;

    public BitmapAnimationEndListener(RemindPasswordCallback remindPasswordCallback, Bitmap bitmap) {
        this.target = remindPasswordCallback;
        this.bitmap = bitmap;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        target.onBitmapAnimationEnd(bitmap);
    }

}
