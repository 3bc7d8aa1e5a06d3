/*
 * Lets the user pick a player to invite and returns the pick to the caller. Both pick callbacks
 * put userId and nick into a result intent with RESULT_OK and then finish. The nested list
 * fragment wires image, career, messaging and profile services into a friends adapter when the app
 * service connects, registers a roster listener, and undoes both on disconnect. Sending an invite
 * runs an InviteTask under a non-cancelable progress dialog, with a PickFriendInviteCallback for
 * that user as its listener.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.IAppService;
import unnamed.ExecutionContext;
import unnamed.FriendsListAdapter;
import unnamed.FriendshipService;
import unnamed.InvitationType;
import unnamed.InviteTask;
import unnamed.ProgressTask;
import unnamed.RosterAdapterSync;
import unnamed.RosterEntryPickListener;
import unnamed.UserPickListener;
import unnamed.ViewUtilities;

public class DurakPickPlayerToInviteActivity extends BaseAppServiceActivity
		implements UserPickListener, RosterEntryPickListener {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pick_player_to_invite);
	}

	@Override
	public final void onUserPicked(long userId, String nick) {
		Intent intent = new Intent();
		intent.putExtra("userId", userId);
		intent.putExtra("nick", nick);
        setResult(Activity.RESULT_OK, intent);
        finish();
	}

	@Override
	public final void onRosterEntry(IRosterEntry entry, Bundle args) {
        // Returns the same result as onUserPicked, with the id and nick taken from the roster
        // entry.
        long userId = entry.getUserId();
        String nick = entry.name;
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("nick", nick);
        setResult(Activity.RESULT_OK, intent);
        finish();
	}

	public static class PickFriendToInviteListFragment extends AppServiceListFragment
			implements AdapterView.OnItemClickListener {
		public FriendsListAdapter friendsAdapter;
		public FriendshipService rosterSubscription;
		public RosterAdapterSync rosterSelection;

		public boolean noFriendsVisible;
		public View noFriendsView;

		@Override
		public final void onCreate(Bundle savedInstanceState) {
			// The adapter is built before super.onCreate, and because createAdapter is public and
			// not final, a subclass can supply a different adapter.
			friendsAdapter = createAdapter();
			friendsAdapter.filterRefresher = new PickFriendFilterRefresher(this);
			friendsAdapter.buttonsProvider = new DurakInviteButtonsProvider();
			setListAdapter(friendsAdapter);
			// This object is the listener that onServiceConnected adds to the roster subscription
			// and onServiceDisconnected removes.
			rosterSelection = new RosterAdapterSync(friendsAdapter, new FriendRosterItemFactory(this), true, false);
			// created only for the side effects of its constructor
            new ExecutionContext((BaseAppServiceActivity)getActivity());
			super.onCreate(savedInstanceState);
		}

		public FriendsListAdapter createAdapter() {
			return new FriendsListAdapter((BaseActivity)getActivity(), R.layout.pick_player_to_invite_list_row_offline, getUserId(), new PickFriendClickListener(this), 0);
		}

        /**
         * Overridable, and onCreateView compares the returned value with the pair-game layout to
         * choose the invitation type.
         */
        public int getLayoutId() {
            return R.layout.pick_player_to_invite_list_fragment;
        }

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(getLayoutId(), container, false);
			noFriendsView = view.findViewById(R.id.noFriendsView);
			// Moves the flag from its default false to true, so the false set in
			// onServiceConnected counts as a change and updates the view.
			setNoFriendsVisible(true);

			// With this class's own layout the result is false, so the adapter uses
			// INVITE_TO_TABLE unless a subclass returns the pair-game layout.
			boolean inviteToPairGame = getLayoutId() == R.layout.pair_game_pick_friend_to_invite_list_fragment;
			friendsAdapter.invitationType =
					inviteToPairGame ? InvitationType.INVITE_TO_PAIR_GAME : InvitationType.INVITE_TO_TABLE;

			return view;
		}

		@Override
		public final void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// ensureListView is called first so that listView is set before the listener is
			// attached.
			ensureListView();
			listView.setOnItemClickListener(this);
		}

		public final void setNoFriendsVisible(boolean visible) {
			// Acts only when the flag changes. The view is visible when the flag is false and gone
			// when it is true, and before onCreateView sets the view only the flag is updated.
			if (noFriendsVisible != visible) {
				noFriendsVisible = visible;
				if (noFriendsView != null)
					ViewUtilities.setVisibleOrGone(noFriendsView, !visible);
			}
		}

		@Override
		public final void onServiceConnected(IAppService appService) {
			service = appService;
			try {
				// The steps run in order, and a RemoteException skips the rest, including the
				// roster listener registration.
				rosterSubscription = service.getMessagingService();
				friendsAdapter.imageService = service.getImageService();
				friendsAdapter.setSelectedProfile(service.getUserCareerService());
				friendsAdapter.setMessagingService(service.getMessagingService());
				friendsAdapter.userProfileService = service.getUserProfileService();
				setNoFriendsVisible(false);
				rosterSubscription.addRosterListener(rosterSelection);
			} catch (RemoteException e) {
			}
		}

		@Override
		public final void onServiceDisconnected() {
			try {
				// The listener is removed first, and rosterSubscription and service are cleared
				// even when this throws.
				rosterSubscription.removeRosterListener(rosterSelection);
				friendsAdapter.imageService = null;
				friendsAdapter.setMessagingService(null);
				friendsAdapter.setSelectedProfile(null);
				friendsAdapter.userProfileService = null;
			} catch (RemoteException e) {
			}
			rosterSubscription = null;
			service = null;
		}

		public final void sendInvite(long userId, InvitationType invitationType) {
			InviteTask lt = new InviteTask(getActivity(), service, userId, invitationType);
			ProgressTask pt = new ProgressTask(getFragmentManager(), lt, null);
			// The user cannot cancel the invite, and the result goes to a callback that knows the
			// invited userId.
			pt.cancelable = Boolean.FALSE;
			pt.listener = new PickFriendInviteCallback(this, userId);
			pt.execute();
		}

		@Override
		public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		}
	}
}
