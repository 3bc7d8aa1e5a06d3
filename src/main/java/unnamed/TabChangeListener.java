/*
 * Forwards every tab switch of the tournament screen's tab host to
 * TournamentInfoActivity.selectTab, passing the tab's id.
 */
package unnamed;

import android.widget.TabHost;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Loads the list of the tab the user switched to on the tournament screen.
 */
public final class TabChangeListener implements TabHost.OnTabChangeListener {
    /**
     * Held for the listener's whole life as the only target of its calls.
     */
    public final TournamentInfoActivity activity;

    public TabChangeListener(TournamentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // The tab strip scrolls to the new tab meanwhile, so the request waits for it.
        activity.selectTab(tabId, true);
    }
}
