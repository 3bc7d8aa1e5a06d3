package unnamed;

/**
 * Adds nothing to ViewUtilities; exists only as a concrete final type.
 */
public final class ViewHelper extends ViewUtilities {
    /** The view's property animator, as the action-mode fade drives it. */
    public static android.view.ViewPropertyAnimator animate(android.view.View view) {
        return view.animate();
    }
}
