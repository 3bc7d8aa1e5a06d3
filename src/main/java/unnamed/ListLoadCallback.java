package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;

/**
 * Pull-to-refresh listener of the money operations history: a pull loads the next page, which
 * the fragment's loader takes from its current pageNumber.
 */
public final class ListLoadCallback implements PullToRefreshBase.OnRefreshListener {

    public final UserProfileMoneyOperationsHistoryFragment fragment;

    public ListLoadCallback(UserProfileMoneyOperationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // restartLoader builds a new loader, which reads the fragment's pageNumber afresh.
        if (fragment.isAdded()) {
            fragment.getLoaderManager().restartLoader(0, null, fragment);
        }
    }
}
