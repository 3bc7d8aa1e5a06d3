/*
 * Adapts the friend picker to pair games by supplying its own layout and a row adapter. The
 * adapter's click callback is a SharedCallback of kind ROW_CLICK_KIND bound to this fragment.
 */
package com.renlano.client.android.app.activities;

import com.calsatix.client.android.app.durak.R;

import unnamed.FriendsListAdapter;
import unnamed.SharedCallback;

/**
 * The friends list of the pair game invite screen. Its layout puts the list in pair-game mode
 * (see PickFriendToInviteListFragment.onCreateView); a row's invite button opens the pair game
 * registration with the host activity's parameters, its call-up button sends a pair-game invite.
 */
public class PairGamePickFriendToInviteListFragment
        extends DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment {

    /** The kind of SharedCallback that handles this list's row clicks (its onItemClick). */
    public static final int ROW_CLICK_KIND = 13;

    @Override
    public FriendsListAdapter createAdapter() {
        // The adapter needs a BaseActivity host, so in any other activity this cast throws
        // ClassCastException.
        return new FriendsListAdapter((BaseActivity) getActivity(),
                R.layout.pick_player_to_invite_list_row_offline, getUserId(),
                new SharedCallback(this, ROW_CLICK_KIND), 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pair_game_pick_friend_to_invite_list_fragment;
    }
}
