/*
 * On each layout change of the table view, derives a card scale from the cell size. When the scale
 * changed, it stores the new value on the fragment and passes it to every pending card that
 * listens for scale or overlap changes.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.utils.CellLayout;

import java.util.ArrayList;

/**
 * Layout change listener; kind 0 follows the game table (a CellLayout): when its size changes,
 * the table's scale (pixels per cell) is taken again and handed to everything that sizes cards
 * by it.
 */
public final class TableResizeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public TableResizeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Every kind falls into default, so target is always cast to DurakGameFragment and view to
        // CellLayout.
        switch (this.kind) {
            default: {
                DurakGameFragment fragment = (DurakGameFragment) this.target;
                CellLayout table = (CellLayout) view;
                // Cards must fit their cells both ways, so the smaller cell side decides.
                float scale = Math.min(table.getCellWidth(), table.getCellHeight());
                // A zero or negative scale, or one equal to the stored value, returns early, so
                // repeated layouts with unchanged cells notify no one.
                if (scale <= 0.0F || scale == fragment.cardScale) {
                    return;
                }
                // Stored before notifying, so listeners that read fragment.cardScale see the new
                // value.
                fragment.cardScale = scale;
                // A copy is walked, so listeners that change pendingCards while being notified do
                // not disturb the loop.
                ArrayList listeners = new ArrayList(fragment.pendingCards);
                for (int i = 0; i < listeners.size(); i++) {
                    Object listener = listeners.get(i);
                    if (listener instanceof TableScaleListener) {
                        ((TableScaleListener) listener).rescale(scale);
                    }
                    // This is not an else-if, so an object that implements both interfaces gets
                    // both calls.
                    if (listener instanceof OverlapListener) {
                        ((OverlapListener) listener).onOverlapChanged(scale);
                    }
                }
            }
        }
    }
}
