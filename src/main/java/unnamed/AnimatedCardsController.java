/*
 * A flight runs in two steps. animate builds the card view, stores a Flight snapshot as the view's
 * tag, adds the view to the container under LOCK, and hands it to the measurer. onCardMeasured is
 * the second step: it reads the Flight back from the tag, places the card and starts a
 * ViewPropertyAnimator through animationRunner. The landing listener removes the view whether the
 * animation ends or is cancelled, and the caller's listener is passed to the runner alongside it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

/**
 * Flies cards across the table in the layer above it (the animated cards group): each flight
 * gets its own card view, which goes from the start rectangle to the landing point, scaling and
 * turning on the way, and is removed when it lands; then the caller's listener hears the end.
 * All coordinates are in the layer's frame.
 */
public final class AnimatedCardsController {
    /** Guards the layer's views: flights may be started from the layout and the UI code. */
    public static final Object LOCK = new Object();
    /** Flight time when the params leave it open, in milliseconds. */
    public static final long DEFAULT_DURATION = 300L;

    /**
     * Must be set before animate is called; the card views are added to it and removed from it.
     */
    public ViewGroup container;
    public AnimationRunner animationRunner;
    public ViewMeasurer measurer;

    /**
     * Starts one flight. The params are read now, so the caller may change and reuse them for the
     * next card.
     */
    public final void animate(CardFlightParams params, Animator.AnimatorListener listener) {
        final ImageView card = new ImageView(container.getContext());
        card.setScaleType(ImageView.ScaleType.FIT_XY);
        // The face is shown only for a face-up card that is not the empty card. Every other flight
        // shows backDrawable, which may be null and then leaves the view blank.
        boolean showFace = params.faceUp && params.card != null && !Card.NONE.sameAs(params.card);
        if (showFace) {
            card.setImageResource(faceOf(container.getContext(), params.card));
        } else {
            card.setImageDrawable(params.backDrawable);
        }
        Flight flight = new Flight();
        flight.x = params.x;
        flight.y = params.y;
        // The target is the card's centre, so half the size is subtracted to get the top-left
        // translation. For example, target 400,300 with a 100 by 140 card ends at 350,230.
        flight.endX = params.targetX - params.width / 2.0F;
        flight.endY = params.targetY - params.height / 2.0F;
        flight.scaleX = params.scaleX;
        flight.scaleY = params.scaleY;
        flight.startRotation = params.startRotation;
        flight.endRotation = params.endRotation;
        // A negative delay becomes 0, and a duration of 0 or less falls back to DEFAULT_DURATION.
        // For example, a delay of -50 and a duration of 0 give 0 and 300.
        flight.delay = Math.max(0L, params.delay);
        flight.duration = params.duration > 0L ? params.duration : DEFAULT_DURATION;
        flight.interpolator = params.interpolator;
        // Turning over on the way: the face shows until half way, then the back.
        flight.turnToBack = params.animateBack && showFace && params.backDrawable != null;
        flight.backDrawable = params.backDrawable;
        flight.listener = listener;
        // The tag carries the Flight to onCardMeasured, which receives only the view.
        card.setTag(flight);
        synchronized (LOCK) {
            // The layout params hold the card's unscaled size. A new view starts at scale 1, and
            // the animation takes it to scaleX and scaleY.
            container.addView(card, new ViewGroup.LayoutParams(params.width, params.height));
        }
        measurer.measure(card);
    }

    /** The measurer has sized the new card: put it at its start and let it fly. */
    public final void onCardMeasured(View view) {
        final ImageView card = (ImageView) view;
        final Flight flight = (Flight) card.getTag();
        // The pivot is set to the measured centre, so the card rotates and scales around its
        // middle.
        card.setPivotX(card.getMeasuredWidth() / 2.0F);
        card.setPivotY(card.getMeasuredHeight() / 2.0F);
        // The start state is set on the view before animating, because the animator is only given
        // end values.
        card.setTranslationX(flight.x);
        card.setTranslationY(flight.y);
        card.setRotation(flight.startRotation);
        ViewPropertyAnimator animator = card.animate()
                .translationX(flight.endX)
                .translationY(flight.endY)
                .scaleX(flight.scaleX)
                .scaleY(flight.scaleY)
                .rotation(flight.endRotation)
                .setStartDelay(flight.delay)
                .setDuration(flight.duration);
        if (flight.interpolator != null) {
            animator.setInterpolator(flight.interpolator);
        }
        if (flight.turnToBack) {
            animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // turnToBack is cleared here, so the drawable is swapped only once even though
                    // update callbacks keep coming after the half-way frame.
                    if (animation.getAnimatedFraction() >= 0.5F && flight.turnToBack) {
                        flight.turnToBack = false;
                        card.setImageDrawable(flight.backDrawable);
                    }
                }
            });
        }
        // Both end and cancel remove the card, so a cancelled flight leaves no view behind in the
        // layer.
        Animator.AnimatorListener landing = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeCard(card);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeCard(card);
            }
        };
        // Both listeners go to the runner, which also keeps the animator in its queue while it
        // runs.
        animationRunner.runAnimation(animator, landing, flight.listener);
    }

    private void removeCard(final View card) {
        // Removed after the animation's own callbacks, not while the container dispatches them.
        card.post(new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK) {
                    container.removeView(card);
                }
            }
        });
    }

    /**
     * The picture of a card of the game's deck: one row of nine values (six to ace) for each
     * suit, cards_r1_c1 being the six of suit 0.
     */
    private static int faceOf(Context context, Card card) {
        // For example, suit 2 with value 11 gives cards_r3_c6. Values run from 6 to 14, so the
        // columns run from 1 to 9.
        String name = "cards_r" + (card.suit + 1) + "_c" + (card.value - 5);
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** What one flight needs once its view is measured. */
    private static final class Flight {
        float x;
        float y;
        float endX;
        float endY;
        float scaleX;
        float scaleY;
        float startRotation;
        float endRotation;
        long delay;
        long duration;
        android.animation.TimeInterpolator interpolator;
        /**
         * Set only for a face-up flight that should turn over; the update listener clears it after
         * the swap.
         */
        boolean turnToBack;
        android.graphics.drawable.Drawable backDrawable;
        Animator.AnimatorListener listener;
    }
}
