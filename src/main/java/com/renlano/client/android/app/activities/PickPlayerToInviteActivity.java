/*
 * A two-tab activity for picking a player to invite, either from the friends list or as a random
 * online player. The tab fragments report a pick through the ContactPickListener or
 * RosterEntryPickListener callbacks. Both callbacks return the user id and nick as "userId" and
 * "nick" extras with RESULT_OK and then finish the activity.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickRandomOnlinePlayerFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ContactPickListener;
import unnamed.RosterEntryPickListener;

public class PickPlayerToInviteActivity extends BaseAppServiceTabFragmentActivity implements ContactPickListener,
                                                                                             RosterEntryPickListener {

    @Override
    public final void readArguments(Bundle savedInstanceState) {
        // Each tab gets its own copy, so the friends-only flags set here do not reach the
        // random-online tab.
        Bundle data = copyBundle(savedInstanceState);
        // The friends tab shows only friends, whether they are online or offline.
        data.putBoolean("isOnlyFriends", true);
        data.putBoolean("isOnlyOnline",  false);
        addTabByResource(R.string.invite_players_tab_friends,
                         "tab_friends",
                         PickContactDialog.class,
                         data);

        data = copyBundle(savedInstanceState);
        addTabByResource(R.string.invite_players_tab_random_online,
                         "tab_random_online",
                         PickRandomOnlinePlayerFragment.class,
                         data);

        // Backgrounds follow tab position: the first tab gets the left shape, the last gets the
        // right shape and any in between get the middle shape. With the two tabs here that gives
        // left, then right.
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

        rememberCurrentTab = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup tabsParent) {
        return inflater.inflate(R.layout.pick_player_to_invite, tabsParent, false);
    }

    @Override
    public final void onRosterEntry(IRosterEntry entry, Bundle data) {
        // The user id comes from a getter and the nick from the entry's name field; the result
        // extras match those set in onContactPicked.
        final long userId = entry.getUserId();
        final String nick = entry.name;

        Intent resultIntent = new Intent();
        resultIntent.putExtra("userId", userId);
        resultIntent.putExtra("nick", nick);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final void onContactPicked(long userId, String nick) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("userId", userId);
        resultIntent.putExtra("nick", nick);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
