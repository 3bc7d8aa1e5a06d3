/*
 * Turns a touch on a card into a drag request. A down event stores the card and its start point. A
 * move that goes more than half of owner.dragOffset from that point, in a mostly vertical
 * direction, calls owner.startCardDrag once per gesture. Up clears the card, and cancel also stops
 * tracking.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

public final class CardSwipeTouchListener implements View.OnTouchListener {

    public final CardHandController owner;
    public CardView swipedCard;
    public final Point startPoint;
    public boolean tracking;

    public CardSwipeTouchListener(CardHandController parent) {
        this.owner = parent;
        startPoint = new Point();
        tracking = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Down is handled before the switch so the card and start point are set for this same
        // event. The cast means the listener must only be attached to CardView instances.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tracking = true;
            swipedCard = (CardView) v;
            startPoint.x = (int) event.getX();
            startPoint.y = (int) event.getY();
        }
        if (v == swipedCard) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {
                    swipedCard = null;
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    tracking = false;
                    swipedCard = null;
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (tracking) {
                        // Example: dx = 0 and dy = 30 gives a length of 30 and a ratio |dy/length|
                        // of 1. A move of dx = 40 and dy = 20 gives a length of about 44.7 and a
                        // ratio of about 0.447, which is below 0.5, so that mostly sideways move
                        // never starts a drag.
                        final float dx = startPoint.x - event.getX();
                        final float dy = startPoint.y - event.getY();
                        final double lenght = Math.sqrt(dx * dx + dy * dy);
                        if (lenght > (owner.dragOffset / 2)) {
                            if (Math.abs(dy / lenght) >= 0.5) {
                                owner.startCardDrag(swipedCard);
                                tracking = false;
                            }
                        }
                        // Moves are consumed while tracking. Once the drag has started, tracking
                        // is false and later moves fall through to return false.
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }
}
