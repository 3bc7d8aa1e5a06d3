/*
 * Runs when the flash animation ends. It hides the overlay at once, posts its removal from the
 * root, then forwards the same animation to the next listener, if there is one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * End of the screenshot flash: the white overlay is taken out of the root view and the end is
 * passed on to the next listener (which hands the captured bitmap on).
 */
public final class ViewFadeListener extends AnimationListenerAdapter {

    public final View overlay;
    public final ViewGroup root;
    public final Animation.AnimationListener next;

    public ViewFadeListener(View overlay, ViewGroup root, Animation.AnimationListener next) {
        this.overlay = overlay;
        this.root = root;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // GONE takes effect now, so the overlay stops drawing before the posted removal runs.
        overlay.setVisibility(View.GONE);
        // A view may not be removed while its parent is still dispatching the animation's end,
        // so the removal is posted.
        root.post(new Runnable() {
            @Override
            public void run() {
                root.removeView(overlay);
            }
        });
        // The next listener is called right away, before the posted removal has run.
        if (next != null) {
            next.onAnimationEnd(animation);
        }
    }
}
