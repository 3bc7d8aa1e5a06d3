/*
 * Configures a LayoutTransition for a hand view: 200 ms for every change type, no start delay for
 * any of the four kinds, and no animation of ancestor layouts. The controller is only stored.
 */
package unnamed;

import android.animation.LayoutTransition;

/**
 * Layout transition of a hand: cards that are dealt or played slide and fade in and out, and the
 * other cards close up at once, without the default start delays.
 */
public final class HandAnimator extends LayoutTransition {

    public final CardHandController controller;

    public HandAnimator(CardHandController controller) {
        this.controller = controller;
        setDuration(200L);
        // Zeroing all four default delays makes cards appearing, disappearing and closing up start
        // together.
        setStartDelay(APPEARING, 0L);
        setStartDelay(DISAPPEARING, 0L);
        setStartDelay(CHANGE_APPEARING, 0L);
        setStartDelay(CHANGE_DISAPPEARING, 0L);
        // Only the hand itself animates; its parents keep their layout.
        setAnimateParentHierarchy(false);
    }
}
