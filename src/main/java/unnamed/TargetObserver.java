/*
 * Forwards data-set change and invalidation events to one target whose type is picked by kind. On
 * a change, layouts are flagged and redrawn, an adapter is marked valid and notified, and a
 * visible popup is refreshed. On invalidation, layouts drop their child views, the adapter is
 * marked invalid and notified, and the popup is dismissed. Any kind outside 0 to 4 treats the
 * target as an ItemAdapter.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.views.CardsLayout;

public final class TargetObserver extends DataSetObserver {
    // selects how the target is cast and notified
    public final int kind;
    /**
     * Must have the type that kind expects, or the cast in each callback throws
     * ClassCastException.
     */
    public final Object target;

    public TargetObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            // The wheel receives false on a change and true on an invalidation.
            case 0: {
                ((AbstractWheel) this.target).j(false);
                return;
            }
            case 1: {
                // Both CardsLayout types get the same treatment: set the flag, redraw, then
                // request a new layout.
                CardsLayout cl = (CardsLayout) this.target;
                cl.dataChanged = true;
                cl.invalidate();
                cl.requestLayout();
                return;
            }
            case 2: {
                com.renlano.client.android.app.activities.CardsLayout cl2 = (com.renlano.client.android.app.activities.CardsLayout) this.target;
                cl2.dataChanged = true;
                cl2.invalidate();
                cl2.requestLayout();
                return;
            }
            case 3: {
                DataAdapter da = (DataAdapter) this.target;
                // dataValid changes before the notification, so anything reacting to the notice
                // reads the new state.
                da.dataValid = true;
                da.notifyDataSetChanged();
                return;
            }
            case 4: {
                ListPopupWindow slp = (ListPopupWindow) this.target;
                // The popup is shown again only when it is already visible, so a data change never
                // opens a closed popup.
                if (slp.isShowing())
                    slp.show();
                return;
            }
            default: {
                ((ItemAdapter) this.target).notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0: {
                ((AbstractWheel) this.target).j(true);
                return;
            }
            case 1: {
                ((CardsLayout) this.target).removeAllViewsInLayout();
                return;
            }
            case 2: {
                ((com.renlano.client.android.app.activities.CardsLayout) this.target).removeAllViewsInLayout();
                return;
            }
            case 3: {
                DataAdapter da = (DataAdapter) this.target;
                da.dataValid = false;
                da.notifyDataSetInvalidated();
                return;
            }
            case 4: {
                ((ListPopupWindow) this.target).dismiss();
                return;
            }
            default: {
                ((ItemAdapter) this.target).notifyDataSetInvalidated();
            }
        }
    }
}
