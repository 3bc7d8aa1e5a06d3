/*
 * Lists a random set of online players fetched through the app service, and offers per-player
 * actions through a context menu. onCreate builds the adapter and the menu helper, and
 * onActivityCreated attaches them to the list with the progress view shown. onServiceConnected
 * hands the service handles to the adapter and restarts loader 0. onLoadFinished replaces the rows
 * with RosterContact items labelled through the messaging service. onServiceDisconnected clears
 * every handle. Because onServiceConnected writes into usersAdapter, it depends on onCreate having
 * run before it.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

import unnamed.IAppService;
import unnamed.CallbackRunner;
import unnamed.ContextMenuCallback;
import unnamed.ExecutionContext;
import unnamed.FriendshipService;
import unnamed.ItemClickAction;
import unnamed.OnlinePlayersAdapter;
import unnamed.RosterContact;
import unnamed.PlayerRow;
import unnamed.ServiceListLoader;
import unnamed.SpectatorInfo;

/**
 * Fragment to display random online players.
 */
public class RandomOnlinePlayersFragment extends AppServiceListFragment
        implements ContextMenuCallback, LoaderManager.LoaderCallbacks<List<IPlayerInfo>> {

    public ExecutionContext contextMenuHelper;
    public OnlinePlayersAdapter usersAdapter;
    /**
     * This holds the messaging service and supplies the row labels; it is null while the service
     * is disconnected.
     */
    public FriendshipService playersService;

    @Override
    public void onServiceConnected(IAppService appService) {
        service = appService;
        try {
            // If any call here throws RemoteException, handles set before that call stay set, and
            // the loader is not restarted until the next connection.
            playersService = service.getMessagingService();
            usersAdapter.profileService = service.getUserProfileService();
            usersAdapter.setPlayerService(service.getGameService());
            usersAdapter.chatService = service.getMessagingService();
            usersAdapter.setFriendshipService(playersService);

            // restartLoader drops any earlier loader, so each connection starts a fresh load that
            // captures the service just received (see onCreateLoader).
            getLoaderManager().restartLoader(0, null, this);
            setListShown(false, true);
        } catch (RemoteException e) {
            // if services is down assume we need wait reconnect
        }
    }

    @Override
    public void onServiceDisconnected() {
        // Handles are cleared so no call reaches a disconnected service; a load finishing
        // afterwards lists its players without labels.
        playersService = null;
        usersAdapter.profileService = null;
        usersAdapter.setPlayerService(null);
        usersAdapter.chatService = null;
        usersAdapter.setFriendshipService(null);
        service = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ensureListView makes sure listView exists before the click listener is attached to it.
        ensureListView();
        // The adapter handles item clicks itself.
        listView.setOnItemClickListener(usersAdapter);
        setListAdapter(usersAdapter);
        setListShown(false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        contextMenuHelper = new ExecutionContext(activity);
        usersAdapter = new OnlinePlayersAdapter(activity, getUserId(), this,
                R.layout.users_list_row);
        usersAdapter.contextMenuListener = new ItemClickAction(usersAdapter, 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.random_online_players_list_fragment, container, false);
    }

    @Override
    public Loader<List<IPlayerInfo>> onCreateLoader(int id, Bundle args) {
        // The raw cast bridges the loader's own generic type to the declared type; the loader
        // keeps the service and game type in effect when it is created.
        return (Loader) new ServiceListLoader(getActivity(), service, getBaseApplication().getGameType());
    }

    @Override
    public void onLoadFinished(Loader<List<IPlayerInfo>> loader, List<IPlayerInfo> data) {
        // A null result keeps the current rows; a non-null list, even an empty one, replaces them
        // all.
        if (data != null) {
            usersAdapter.clearItems();
            for (IPlayerInfo playerInfo : data) {
                String label = null;
                try {
                    // The label stays null when disconnected or when the remote lookup fails, and
                    // the player is still added.
                    if (playersService != null)
                        label = playersService.getJidById(playerInfo.message.userId);
                } catch (RemoteException e) {
                }
                RosterContact rc = new RosterContact(this.usersAdapter, playerInfo, this.usersAdapter, label);
                usersAdapter.addItem(rc);
            }
        }
        // The list is revealed in both branches, and only the second argument depends on whether
        // the fragment is resumed.
        if (isResumed())
            setListShown(true, true);
        else
            setListShown(true, false);
    }

    @Override
    public void onLoaderReset(Loader<List<IPlayerInfo>> loader) {
    }

    @Override
    public void onContextMenuClick(View view, PlayerRow item) {
        RosterContact cItem = (RosterContact) item;

        // Only taps on the context-menu button open the menu; every other view is ignored.
        if (view.getId() == R.id.btn_context_menu) {
            // These command keys are passed in this order to the menu runner, together with the
            // row the tap came from.
            String[] commands = {"profile", "open_chat", "invite_to_table", "where_is_playing", "add_to_friends"};
            contextMenuHelper.addMenuItems(cItem,
                    new CallbackRunner(contextMenuHelper, cItem, commands, 13));
        }

    }

}
