/*
 * Provides a friends list screen: the activity only sets its layout, and the nested list fragment
 * does the work. In onCreate the fragment builds a FriendsListAdapter and a RosterAdapterSync that
 * feeds roster events into it. On service connection it hands the adapter its image, career,
 * messaging and profile services and registers the sync object as a roster listener on the
 * messaging service; disconnection reverses both steps. An empty-state view is toggled through
 * setHasFriends, and tapping a row opens a user profile for that row's id.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;

import unnamed.ApiCompatKt;
import unnamed.ExecutionContext;
import unnamed.FriendshipService;
import unnamed.IAppService;
import unnamed.ViewUtilities;
import unnamed.UserItem;
import unnamed.FriendsListAdapter;
import unnamed.RosterAdapterSync;

public class FriendsActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends);
    }

    public static class FriendsListFragment extends AppServiceListFragment
            implements AdapterView.OnItemClickListener {

        public FriendshipService friendsService;
        public ExecutionContext friendsInteractor;
        public FriendsListAdapter friendsAdapter;
        public RosterAdapterSync friendsSelectionHelper;
        public boolean hasFriends;
        public View noFriendsView;

        /**
         * Touches the view only when the flag actually changes. Before onCreateView, noFriendsView
         * is null, so only the flag is updated. The initial false becomes true in onCreateView,
         * which hides the view; onServiceConnected then sets it back to false, which shows it
         * again.
         */
        public final void setHasFriends(boolean hasFriends) {
            if (this.hasFriends != hasFriends) {
                this.hasFriends = hasFriends;
                if (noFriendsView != null)
                    ViewUtilities.setVisibleOrGone(noFriendsView, !hasFriends);
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // onServiceConnected uses friendsAdapter and friendsSelectionHelper directly, so both
            // are created here, before any service connection can reach them.
            friendsAdapter = new FriendsListAdapter((BaseActivity) getActivity(),
                    R.layout.friends_list_row_offline, getUserId(),
                    new FriendItemClickListener(this), 0);
            friendsAdapter.setSortOrder(FriendsListAdapter.DEFAULT_SORT_ORDER);
            friendsAdapter.refreshCallback = new FriendsListRefreshCallback(this);
            friendsAdapter.actionButtonsProvider = new FriendActionButtonsProvider();
            setListAdapter(friendsAdapter);

            RosterEntryFactory rosterEntryFactory = new RosterEntryFactory(this);
            // The sync helper is the object registered as roster listener later; it applies roster
            // changes to friendsAdapter, and entries are built through rosterEntryFactory.
            friendsSelectionHelper = new RosterAdapterSync(friendsAdapter,
                    rosterEntryFactory, true, false);
            friendsInteractor = new ExecutionContext(
                    (BaseAppServiceActivity) getActivity());
            super.onCreate(savedInstanceState);
        }

        @Override
        public final void onServiceConnected(IAppService service) {
            this.service = service;
            try {
                // The messaging service serves both as the roster source and as the adapter's
                // messaging service below.
                friendsService = service.getMessagingService();

                friendsAdapter.imageService = service.getImageService();
                friendsAdapter.setSelectedProfile(service.getUserCareerService());
                friendsAdapter.setMessagingService(service.getMessagingService());
                friendsAdapter.userProfileService = service.getUserProfileService();

                // Resets the empty-state flag on every connection, before the roster listener is
                // registered.
                setHasFriends(false);
                friendsService.addRosterListener(friendsSelectionHelper);
            } catch (RemoteException e) {}
        }

        @Override
        public final void onServiceDisconnected() {
            try {
                // The listener is unregistered first. If this or any later call throws, the
                // remaining adapter fields keep their services, but friendsService and service are
                // still cleared after the try block.
                friendsService.removeRosterListener(friendsSelectionHelper);

                friendsAdapter.imageService = null;
                friendsAdapter.setMessagingService(null);
                friendsAdapter.setSelectedProfile(null);
                friendsAdapter.userProfileService = null;
            } catch (RemoteException e) {}

            friendsService = null;
            service = null;
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.friends_list_fragment, container, false);
            noFriendsView = v.findViewById(R.id.noFriendsView);
            // hasFriends starts false, so this call flips it and hides the just-found empty-state
            // view.
            setHasFriends(true);
            return v;
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // ensureListView makes sure listView is set before the click listener is attached to
            // it.
            ensureListView();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Adapter items are UserItem objects; only their userId is passed to the profile
            // screen, under the "userId" extra.
            UserItem user = (UserItem) parent.getItemAtPosition(position);
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", user.userId);
            startActivity(intent);
        }

    }
}
