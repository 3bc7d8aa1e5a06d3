/*
 * Pairs a list row's holder with the adapter of its list; outside code sets the holder's response
 * and redraws the list through that adapter.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Binds a user's career to a row of a list: when the career arrives (TablesListedTask kind 0, on
 * the UI thread) it is stored in the row's holder and the list is redrawn.
 */
public final class CareerDataHolder {
    public final ViewHolder viewHolder;

    public CareerDataHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /** The row and the adapter of the list it is in. */
    public static final class ViewHolder {
        public final BaseAdapter adapter;
        /**
         * Null until the career for the row has been delivered.
         */
        public IUserCareerResponse response;

        public ViewHolder(BaseAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
