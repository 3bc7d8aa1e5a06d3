/*
 * Thin subclass of MemberListAdapter.TableListAdapter that adds only a public way to drop one row.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/**
 * The tables list of the tournament screen: MemberListAdapter.TableListAdapter binds its rows
 * (MemberItem over a table). Rows are matched by table id.
 */
public final class TableListItemBinder extends MemberListAdapter.TableListAdapter {

    /**
     * Passes the activity and the row layout resource straight to the parent adapter.
     */
    public TableListItemBinder(BaseAppServiceActivity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    /** Drops the row of the table that the given row names, if the list holds one. */
    public final void removeMember(MemberItem item) {
        removeItem(item);
    }
}
