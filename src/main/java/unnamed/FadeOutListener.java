/*
 * Runs when an action-mode bar's fade-out animation ends and returns the delegate, reached through
 * owner.secondary, to its no-bar state. owner.secondary must be a DelegateImpl, or the cast
 * throws. The bar is hidden and its alpha reset, then the popup is closed or insets are requested
 * again, and finally the animation is dropped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the fade-out of an action mode's bar (kind 2): the bar is hidden, its popup dismissed, the
 * fade forgotten and the insets dispatched again for the layout without the bar.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    /** The action-mode callback wrapper whose delegate (secondary) owns the bar. */
    public final ChatInputController owner;
    public final int kind;

    public FadeOutListener(ChatInputController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DelegateImpl delegate = (DelegateImpl) owner.secondary;
        View bar = delegate.actionModeView;
        if (bar != null) {
            bar.setVisibility(View.GONE);
            // The alpha is restored so the bar shows fully the next time a mode starts.
            bar.setAlpha(1.0f);
        }
        // A popup bar is only dismissed; an inline bar instead has ViewInsets.request called on
        // its parent view.
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (bar != null && bar.getParent() instanceof View) {
            ViewInsets.request((View) bar.getParent());
        }
        // The listener is detached before the reference is cleared, so the old animation no longer
        // calls back here.
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.setListener(null);
        }
        delegate.fadeAnim = null;
        // subDecor is requested in every case, after fadeAnim has been cleared.
        ViewInsets.request(delegate.subDecor);
    }
}
