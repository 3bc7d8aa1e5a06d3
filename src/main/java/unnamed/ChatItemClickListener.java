/*
 * Passes each row click of a list to a plain View click listener, handing over the clicked row's
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener of a list whose rows all act like one click target: kind 3 hands every row
 * click on to the given click listener with the clicked row's view.
 */
public final class ChatItemClickListener implements AdapterView.OnItemClickListener {

    public final View.OnClickListener clickListener;
    public final int kind;

    public ChatItemClickListener(View.OnClickListener clickListener, int kind) {
        this.clickListener = clickListener;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // kind is never read here, so every row click is passed on. A null listener turns clicks
        // into no-ops.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
