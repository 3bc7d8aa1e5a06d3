/*
 * Mutable parameter bag with public fields and no logic: the caller fills start, landing, look and
 * timing before handing it over, and unset fields keep the defaults of unit scale, zero rotation
 * and zero delay.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What AnimatedCardsController needs to fly a card across the table: where it starts (a view and
 * its rectangle), where it lands (a view and a point), how it looks on the way, and the timing.
 * One object may be reused for several cards, the animation taking its values when it starts.
 */
public final class CardFlightParams {

    /** The view the card leaves from, and its rectangle in the table's coordinates. */
    public View startView;
    public int x;
    public int y;
    public int width;
    public int height;

    /** The view the card lands on, and the landing point (the card's centre). */
    public View targetView;
    public int targetX;
    public int targetY;

    /** The card's face; Card.NONE flies a card back. */
    public Card card;
    /** Whether the face shows during the flight. */
    public boolean faceUp;
    /** Whether the card turns to its back on the way. */
    public boolean animateBack;
    /** Shown for the back of the card. */
    public Drawable backDrawable;

    /** Size at landing, relative to the start size. */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * Both rotations default to 0, so an unset pair flies the card without turning.
     */
    public float startRotation;
    public float endRotation;

    /** Milliseconds; a duration of 0 or less leaves the controller's own. */
    public long delay;
    /**
     * Both default to 0, so an untouched object starts at once with the controller's own duration.
     */
    public long duration;
    /** Null for the controller's own. */
    public TimeInterpolator interpolator;
}
