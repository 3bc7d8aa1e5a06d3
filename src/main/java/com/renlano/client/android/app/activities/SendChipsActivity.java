/*
 * Shows the player's chip balance and hosts two list fragments, one for received-chips entries and
 * one for friends to send chips to. The activity fills the balance view in onCreate and listens to
 * the app settings until onDestroy; each change is posted to the UI thread. Both fragments bind to
 * the app service: onServiceConnected copies the money, image and profile services into the
 * fragment and its adapter and registers a callback, and onServiceDisconnected clears them. A row
 * click starts a modal, non-cancelable ProgressTask that runs a loader and reports to a result
 * callback.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.AppDataListener;
import unnamed.UserItem;
import unnamed.FriendsListAdapter;
import unnamed.FriendshipService;
import unnamed.MoneyService;
import unnamed.PlaybackState;
import unnamed.PostWordRunnable;
import unnamed.ProgressTask;
import unnamed.RosterAdapterSync;
import unnamed.SendChipsAdapter;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class SendChipsActivity extends BaseAppServiceActivity implements AppDataListener {

    public TextView chipsText;

    /**
     * Empty hook; nothing in this class calls it or does work in it.
     */
    public void onChipsEvent(View view, long chips){};

    @Override
    public final void onDataChanged(Object dataHolder, String propertyName) {
        // Settings callbacks are re-posted through runOnUiThread, so the view work done by
        // PostWordRunnable runs on the main thread. The activity, property name and data holder
        // are passed along unchanged.
        runOnUiThread(new PostWordRunnable(this, propertyName, dataHolder, 18));
    }

    public void updateChips(long amount) {
        // The raw chip count goes through the shared chipsFormat before display.
        chipsText.setText(StringUtils.chipsFormat.format(amount));
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.send_chips);
        AppSettings settings = application.getSettings();

        chipsText = (TextView) findViewById(R.id.cashChips);

        // Fills the view from the current value before listening, so the balance is shown even if
        // no change event ever arrives.
        updateChips(settings.chips);
        // Paired with removeListener in onDestroy; until then the settings object holds a
        // reference to this activity.
        settings.addListener(this);
    }

    @Override
    public final void onDestroy() {
        application.getSettings().removeListener(this);
        super.onDestroy();
    }

    public static class ReceiveChipsListFragment extends AppServiceListFragment
            implements AdapterView.OnItemClickListener {

        public MoneyService moneyService;
        public SendChipsAdapter receivedChipsAdapter;
        public ReceiveChipsListCallback serviceCallback;

        /**
         * Shows emptyView exactly when the adapter holds zero items. Does nothing if the fragment
         * has no view yet or the layout has no emptyView.
         */
        public static void updateEmptyView(ReceiveChipsListFragment fragment) {
            View root = fragment.getView();
            if (root != null) {
                boolean visible = fragment.receivedChipsAdapter.items.size() == 0;
                View view = root.findViewById(R.id.emptyView);
                if (view != null) {
                    ViewUtilities.setVisibleOrGone(view, visible);
                }
            }
        }

        @Override
        public final void onServiceDisconnected() {
            // A RemoteException from removeListener is swallowed, and the service fields below are
            // still set to null.
            try {
                SendChipsAdapter sendChipsAdapter = this.receivedChipsAdapter;
                sendChipsAdapter.imageService = null;
                sendChipsAdapter.userProfileService = null;
                this.moneyService.removeListener(this.serviceCallback);
            } catch (RemoteException ignored) {
            }
            this.moneyService = null;
            this.service = null;
        }

        @Override
        public final void onServiceConnected(IAppService service) {
            this.service = service;
            try {
                // The steps run in order: if one of these calls throws, the later ones are skipped
                // and no listener is registered.
                this.moneyService = service.getMoneyService();
                this.receivedChipsAdapter.imageService = service.getImageService();
                this.receivedChipsAdapter.userProfileService = service.getUserProfileService();
                // The callback is created once and reused across reconnects, so the same instance
                // can be removed in onServiceDisconnected.
                if (this.serviceCallback == null) {
                    this.serviceCallback = new ReceiveChipsListCallback(this);
                }
                this.moneyService.addListener(this.serviceCallback);
            } catch (RemoteException ignored) {
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter is created and set before super.onCreate, so it exists by the time any
            // service-connection callback touches receivedChipsAdapter.
            SendChipsAdapter m = new SendChipsAdapter(getActivity(), R.layout.send_chips_received_chips_list_row);
            // The adapter is stored and set as the list adapter before super.onCreate, for the
            // reason given above.
            receivedChipsAdapter = m;
            setListAdapter(m);
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.send_chips_received_chips_list_fragment,
                container, false);
        }

        @Override
        public final void onItemClick(AdapterView<?> l, View v, int position, long id) {
            // Rows of this list are PlaybackState items. Their count goes both to the loader and
            // to the result callback.
            PlaybackState chipsData = (PlaybackState) l.getItemAtPosition(position);
            AppSettings settings = getBaseApplication().getSettings();
            int count = chipsData.count;
            ReceiveChipsLoader receiveChipsLoader = new ReceiveChipsLoader(getActivity(), this.service, count);
            // Stats are switched off before the task starts, and the same settings object is
            // handed to the result callback.
            settings.setStatsEnabled(false);
            ProgressTask task = new ProgressTask(getFragmentManager(), receiveChipsLoader, null);

            // The user cannot dismiss the task, and it blocks the screen while the loader runs.
            task.cancelable = Boolean.FALSE;
            task.modal = true;
            task.resultListener = new ReceiveChipsResultCallback(this, receiveChipsLoader, count, settings);
            // The cancel listener receives the clicked row's data.
            task.cancelListener = new ReceiveChipsSelectionListener(this, chipsData);

            task.start();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // ensureListView guarantees listView is non-null before the click listener is
            // attached.
            ensureListView();
            listView.setOnItemClickListener(this);
        }
    }

    public static class SendChipsFriendsListFragment extends AppServiceListFragment
            implements AdapterView.OnItemClickListener {

        public static final int INITIAL_MODE = 0;

        public View noFriendsView;
        public boolean noFriendsShown;
        public RosterAdapterSync selectionHelper;
        public FriendshipService friendsService;
        public FriendsListAdapter friendsAdapter;
        public SendChipsFriendsCallback serviceCallback;
        public MoneyService moneyService;

        /**
         * Stores the flag and touches noFriendsView only when the value actually changes and the
         * view exists.
         */
        public final void setNoFriendsShown(boolean shown) {
            if (this.noFriendsShown != shown) {
                this.noFriendsShown = shown;
                if (this.noFriendsView != null) {
                    ViewUtilities.setVisibleOrGone(this.noFriendsView, !shown);
                }
            }
        }

        @Override
        public final void onServiceDisconnected() {
            try {
                // The roster listener is detached first, then the adapter's friend source is set
                // to null. A RemoteException skips the remaining steps, but the fields below are
                // still cleared.
                friendsService.removeRosterListener(this.selectionHelper);
                FriendsListAdapter friendRosterAdapter = friendsAdapter;
                friendRosterAdapter.imageService = null;
                friendRosterAdapter.setFriends(null);
                this.friendsAdapter.userProfileService = null;
                this.moneyService.removeListener(this.serviceCallback);
            } catch (RemoteException ignored) {
            }
            this.moneyService = null;
            this.friendsService = null;
            this.service = null;
        }

        @Override
        public final void onServiceConnected(IAppService service) {
            this.service = service;
            try {
                this.friendsService = service.getMessagingService();
                this.moneyService = service.getMoneyService();
                this.friendsAdapter.imageService = service.getImageService();
                // The adapter takes its friends from the messaging service fetched just above.
                this.friendsAdapter.setFriends(this.friendsService);
                this.friendsAdapter.userProfileService = service.getUserProfileService();
                if (this.serviceCallback == null) {
                    this.serviceCallback = new SendChipsFriendsCallback(this);
                }
                this.moneyService.addListener(this.serviceCallback);
                setNoFriendsShown(false);
                // The roster listener is attached last, after the adapter is fully wired.
                this.friendsService.addRosterListener(this.selectionHelper);
            } catch (RemoteException ignored) {
            }
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // The adapter is built with the row layout and the current user id, and the list is
            // sorted by name.
            FriendsListAdapter m = new FriendsListAdapter(
                getActivity(), R.layout.send_chips_friends_list_row_send_chips,
                getUserId(), null, 1
            );

            m.setSortMode(FriendsListAdapter.SORT_BY_NAME);
            this.friendsAdapter = m;
            m.changeListener = new SendChipsFriendsRefreshListener(this);
            setListAdapter(m);

            // Created once per fragment; the same helper is attached and detached on each service
            // connect and disconnect.
            this.selectionHelper = new RosterAdapterSync(this.friendsAdapter,
                new FriendRosterEntryFactory(this), true, false);

            // Runs after the adapter and helper exist, as in the received-chips fragment.
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.send_chips_friends_list_fragment,
                container, false);
            this.noFriendsView = v.findViewById(R.id.noFriendsView);
            // noFriendsShown starts false, so this first call counts as a change and applies
            // visibility to the view just found.
            setNoFriendsShown(true);
            return v;
        }

        @Override
        public final void onItemClick(AdapterView<?> l, View v, int position, long id) {
            // Rows are UserItem; only the friend's userId is passed to the loader.
            long friendId = ((UserItem) l.getItemAtPosition(position)).userId;
            ReceiveChipsBalanceLoader sendChipsLoader = new ReceiveChipsBalanceLoader(getActivity(), this.service, friendId);
            ProgressTask task = new ProgressTask(getFragmentManager(), sendChipsLoader, null);

            task.cancelable = Boolean.FALSE;
            task.modal = true;
            // Unlike the received-chips list, no cancel listener is set here.
            task.resultListener = new SendChipsFriendsResultCallback(this, sendChipsLoader);

            task.start();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ensureListView();
            // Same setup as the other fragment: ensure the list exists, then route row clicks
            // here.
            listView.setOnItemClickListener(this);
        }
    }
}
