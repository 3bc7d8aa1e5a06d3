/*
 * Computes a vertical slide offset of one container height from the view's current translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTransition extends AnimationUtils2 {
    public final int direction;

    public SlideTransition(int direction) {
        super();
        this.direction = direction;
    }

    @Override
    public final float computeTranslation(View view, ViewGroup viewGroup) {
        // Direction 0 moves up by the container height and any other value moves down, so a view
        // at 10 in a 300 high container goes to -290 or 310.
        switch (this.direction) {
            case 0:
                return view.getTranslationY() - viewGroup.getHeight();
            default:
                return view.getTranslationY() + viewGroup.getHeight();
        }
    }
}
