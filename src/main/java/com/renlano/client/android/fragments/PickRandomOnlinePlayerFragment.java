/*
 * Lists online players for the current game and tells the host activity which one was tapped. Each
 * service connection wires the image, game, profile and messaging services into the adapter and
 * restarts the loader, which queries through the connected service. onLoadFinished rebuilds the
 * adapter and looks up each player's name in the roster. Disconnection clears those references
 * again.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

import unnamed.IAppService;
import unnamed.FriendshipService;
import unnamed.PlayerListAdapter;
import unnamed.PlayerPickListener;
import unnamed.RosterContact;
import unnamed.RowClickListener;
import unnamed.PlayerRow;
import unnamed.ServiceListLoader;
import unnamed.SpectatorInfo;

public class PickRandomOnlinePlayerFragment extends AppServiceListFragment
        implements LoaderManager.LoaderCallbacks<List<IPlayerInfo>>, RowClickListener {

    public FriendshipService rosterService;
    public PlayerListAdapter playerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this fragment makes onRowClick the adapter's row click callback.
        playerAdapter = new PlayerListAdapter(getActivity(),
                getUserId(), this, R.layout.pick_random_online_player_list_row);
    }

    @Override
    public final void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            rosterService = service.getMessagingService();
            playerAdapter.imageService = service.getImageService();
            playerAdapter.setGameService(service.getGameService());
            playerAdapter.infoService = service.getUserProfileService();
            playerAdapter.setFriendshipService(rosterService);
            // Restarting rather than initializing makes loader 0 build anew with the newly
            // connected service on every connection.
            getLoaderManager().restartLoader(0, null, this);
            // Hides the list, animated, until onLoadFinished shows it.
            setListShown(false, true);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected() {
        rosterService = null;
        playerAdapter.imageService = null;
        playerAdapter.setGameService(null);
        playerAdapter.infoService = null;
        playerAdapter.setFriendshipService(null);
        service = null;
    }

    @Override
    public Loader<List<IPlayerInfo>> onCreateLoader(int id, Bundle args) {
        int gameId = getBaseApplication().getGameId();
        // The loader keeps the service present when it is created; a later reconnect gets a fresh
        // loader through restartLoader.
        return (Loader) new ServiceListLoader(getActivity(), service, gameId);
    }

    @Override
    public void onLoadFinished(Loader<List<IPlayerInfo>> loader, List<IPlayerInfo> data) {
        // Null data keeps the previous items, but the list is still revealed below.
        if (data != null) {
            playerAdapter.clearItems();
            for (IPlayerInfo info : data) {
                String displayName = null;
                try {
                    // When disconnected, or when the lookup fails, displayName stays null and the
                    // contact is still added.
                    if (rosterService != null)
                        displayName = rosterService.getJidById(
                                info.message.userId);
                } catch (RemoteException e) {
                    // ignored
                }
                RosterContact rosterContact = new RosterContact(playerAdapter,
                        info, playerAdapter, displayName);
                playerAdapter.addItem(rosterContact);
            }
        }
        // The list should now be shown.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IPlayerInfo>> loader) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ensureListView();
        // Item clicks go to the adapter, which was given this fragment as its row click listener.
        listView.setOnItemClickListener(playerAdapter);
        setListAdapter(playerAdapter);
        // Starts hidden so the progress state shows until the first load completes.
        setListShown(false, true);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pick_random_online_player_list_fragment,
                container, false);
    }

    @Override
    public void onRowClick(View v, PlayerRow clickedConnection) {
        RosterContact rosterItem = (RosterContact) clickedConnection;
        Activity activity = getActivity();
        // A host that does not implement PlayerPickListener gets no notice, and the tap is
        // ignored.
        if (activity instanceof PlayerPickListener)
            ((PlayerPickListener)activity).onPlayerPicked(
                    rosterItem.rosterEntry, rosterItem.getDisplayName());
    }
}
