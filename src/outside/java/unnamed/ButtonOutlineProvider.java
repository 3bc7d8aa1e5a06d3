/*
 * Supplies a rounded-rectangle outline for a MotionButton, using either a corner radius relative
 * to the button's size or a fixed one. The mode fixes which one is used.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final MotionButton button;

    public ButtonOutlineProvider(MotionButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                MotionButton materialButton = this.button;
                int width = materialButton.getWidth();
                int height = materialButton.getHeight();
                // Radius is the shorter side times mRoundPercent over 2. For example, 100×40 at
                // 1.0 gives 20, a full pill shape.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * materialButton.mRoundPercent / 2.0f);
                return;
            default:
                MotionButton roundButton = this.button;
                // Any mode other than 0 uses mRound directly as the corner radius in pixels,
                // whatever the button's size.
                outline.setRoundRect(0, 0, roundButton.getWidth(), roundButton.getHeight(), roundButton.mRound);
                return;
        }
    }
}
