/*
 * Sends a list's row clicks to a target chosen by kind, passing on the adapter view and the row
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;

/**
 * Hands the clicks on a list's rows to their owner, chosen by kind:
 * 1 - a service list fragment, told the position of the clicked row.
 */
public final class DispatchItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public DispatchItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
                ((AppServiceListFragment) target).onItemClick(parent, position);
                return;
            default:
                // A kind other than 1 is not checked when the listener is built, so it throws only
                // on the first click.
                throw new IllegalStateException("Unknown click target kind " + kind);
        }
    }
}
