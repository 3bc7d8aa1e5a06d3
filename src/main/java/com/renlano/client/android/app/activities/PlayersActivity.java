/*
 * A two-tab activity listing the user's buddies and random online players, with a refresh button
 * that is visible only on the online-players tab. The initial tab is chosen from the suffix of the
 * launching intent's action. Refresh restarts the online fragment's loader and hides its list
 * while it reloads.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.RandomOnlinePlayersFragment;

import unnamed.ViewUtilities;

public class PlayersActivity extends BaseAppServiceTabFragmentActivity {

    public View refreshButton;

    @Override
    public final void readArguments(Bundle savedInstanceState) {
        addTabByResource(R.string.players_tab_buddies,
                         "tab_buddies",
                         BuddiesFragment.class,
                         savedInstanceState);

        addTabByResource(R.string.players_tab_online_players,
                         "tab_online_players",
                         RandomOnlinePlayersFragment.class,
                         savedInstanceState);

        // Select proper initial tab
        String action = getIntent().getAction();
        // The action is matched only by its suffix. Any other action throws, so every launching
        // intent must carry one of the two handled actions.
        if (action.endsWith("ACTION_SHOW_FRIENDS")) {
            tabHost.setCurrentTabByTag("tab_buddies");
        } else if (action.endsWith("ACTION_SHOW_PLAYERS_NEARBY")) {
            tabHost.setCurrentTabByTag("tab_nearby_players");
        } else {
            throw new RuntimeException("not yet implemented");
        }

        // Same positional backgrounds as the other tab activities: left for the first tab, right
        // for the last and middle for any in between.
        ViewGroup tabsHeader = tabHost.getTabWidget();
        int childCount = tabsHeader.getChildCount();
        for (int i = 0; i < childCount; i++) {
            int imgRes;
            if (i == 0) {
                imgRes = R.drawable.tab_left;
            } else {
                imgRes = i + 1 < childCount ? R.drawable.tab_middle : R.drawable.tab_right;
            }
            tabsHeader.getChildAt(i).setBackgroundResource(imgRes);
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup tabsParent) {
        View playersView = inflater.inflate(R.layout.players, tabsParent, false);
        View btrRefresh = playersView.findViewById(R.id.btn_refresh);
        // The layout may not contain the button, in which case no listener is set and
        // refreshButton is null.
        if (btrRefresh != null) {
            btrRefresh.setOnClickListener(this);
        }
        refreshButton = btrRefresh;
        return playersView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_refresh) {
            // The fragment is found through its tab tag, so the tag must match the one given to
            // addTabByResource.
            RandomOnlinePlayersFragment fragment =
                                   (RandomOnlinePlayersFragment)getFragmentManager().findFragmentByTag("tab_online_players");
            // Restarts loader 0 with no arguments, with the fragment acting as its own loader
            // callbacks, and then hides its list.
            fragment.getLoaderManager().restartLoader(0, null, fragment);
            fragment.setListShown(false, true);
        }
    }

    @Override
    public final void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        // The refresh button is shown only while the online-players tab is selected and is gone on
        // every other tab.
        ViewUtilities.setVisibleOrGone(refreshButton, "tab_online_players".equals(tabId));
    }

}
