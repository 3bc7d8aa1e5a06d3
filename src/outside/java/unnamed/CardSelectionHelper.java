/*
 * Picks the candidate view nearest a touch point and marks it selected. selectNearest measures the
 * squared distance from each candidate's center, shifted by offset, to (x, y). It keeps the
 * closest candidate strictly inside threshold. setSelectedView then moves the selected flag from
 * the old view to the new one.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

import java.util.ArrayList;
import java.util.Iterator;

public final class CardSelectionHelper {

    public CardHandController cardHandController;
    public Point offset;
    public float threshold;
    public ArrayList candidates;
    public CardDragHelper helper;
    public View dragView;
    public CardView cardView;
    public boolean isActive;

    public View selectedView;

    public final void setSelectedView(View selected) {
        View previous = this.selectedView;
        // Passing the current view again does nothing. Without a cardHandController the field
        // still changes, but no view's selected flag is touched.
        if (previous != selected) {
            this.selectedView = selected;
            if (this.cardHandController != null) {
                if (previous != null) {
                    previous.setSelected(false);
                }
                if (selected != null) {
                    selected.setSelected(true);
                }
            }
        }
    }

    public final void selectNearest(float x, float y) {
        Point point = this.offset;
        float maxDistance = this.threshold;
        // Squares are compared instead of taking square roots. With threshold 10 a candidate needs
        // distanceSq below 100, so a center offset 6 across and 8 down (36 + 64 = 100) is not
        // picked.
        float bestDistanceSq = maxDistance * maxDistance;
        View nearest = null;
        Iterator it = this.candidates.iterator();
        while (it.hasNext()) {
            View v = (View) it.next();
            float centerX = ViewUtilities.centerX(v) + point.x;
            float dy = ((ViewUtilities.centerY(v) + point.y) - y);
            float dx = centerX - x;
            float distanceSq = (dx * dx) + (dy * dy);
            if (distanceSq < bestDistanceSq) {
                nearest = v;
                bestDistanceSq = distanceSq;
            }
        }
        // nearest is null when no candidate is close enough, and that clears the selection.
        setSelectedView(nearest);
    }
}
