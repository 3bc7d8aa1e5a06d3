/*
 * Shows league standings loaded through the app service, split across two grids: the first three
 * entries go into a top standings grid and every later entry into a members grid. onCreate builds
 * both adapters and grids. Once the service connects, the adapters receive its image and career
 * services and the loader starts. onLoadFinished either shows a not-found message or fills both
 * adapters and scrolls to the account's own row. A tap on either grid opens that entry's user
 * profile.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.CompositeMessage;
import unnamed.FirstPlaceGarlandBinder;
import unnamed.IImageService;
import unnamed.GarlandState;
import unnamed.LoaderUtils;
import unnamed.RemoteAsyncLoader;
import unnamed.UserCareerManager;
import unnamed.ViewUtilities;

public class LeaguePrevWeekResultsActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener
{
    /**
     * Holds entries 0 to 2 and is the only adapter that also gets the player statistics service;
     * membersAdapter holds entries from index 3 on.
     */
    public FirstPlaceGarlandBinder standingsAdapter;
    public FirstPlaceGarlandBinder membersAdapter;
    public GridView standingsGrid;
    public GridView membersGrid;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.league_prev_week_results);
        // The progress indicator stays up until onLoadFinished hides it.
        showProgress(true, false);

        long userId = getAccountUserId();
        standingsAdapter = new FirstPlaceGarlandBinder(this, userId, R.layout.league_prev_week_results_stand_row);
        standingsGrid = (GridView) findViewById(R.id.topStandList);
        standingsGrid.setAdapter(standingsAdapter);
        standingsGrid.setOnItemClickListener(this);
        membersAdapter = new FirstPlaceGarlandBinder(this, userId, R.layout.league_members_list_row);
        membersGrid = (GridView) findViewById(R.id.topOtherList);
        membersGrid.setAdapter(membersAdapter);
        membersGrid.setOnItemClickListener(this);
    }

    @Override
    public final void onServiceConnected(IAppService appService)
    {
        super.onServiceConnected(appService);
        // If any remote call throws, the remaining assignments are skipped, but the loader below
        // still starts.
        try {
            IImageService imageService = appService.getImageService();
            standingsAdapter.setImageService(imageService);
            standingsAdapter.careerService = appService.getUserCareerService();
            standingsAdapter.playerStatisticsService = appService.getPlayerStatisticsService();
            membersAdapter.setImageService(imageService);
            membersAdapter.careerService = appService.getUserCareerService();
        } catch (RemoteException e) {
        }
        // Shown again because a reconnect restarts the load.
        showProgress(true, false);
        LoaderUtils.startLoader(this, this);
    }

    @Override
    public final void onServiceDisconnected()
    {
        // Clears each service reference that onServiceConnected set, one for one, before the base
        // class handles the disconnect.
        standingsAdapter.setImageService(null);
        standingsAdapter.careerService = null;
        standingsAdapter.playerStatisticsService = null;
        membersAdapter.setImageService(null);
        membersAdapter.careerService = null;
        super.onServiceDisconnected();
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        // Only the first game id is used, so getGameIds must return a non-empty array or this
        // throws ArrayIndexOutOfBoundsException.
        int profileId = application.getGameIds()[0];
        return new RemoteAsyncLoader(this, appService, profileId, true);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data)
    {
        ProtoParcelable response = (IUserLeagueResponse) data;
        // handleLoadResult runs before the null check, so it also sees failed (null) loads, and
        // progress is hidden in both cases.
        LoaderUtils.handleLoadResult(this, loader, response);
        showProgress(false, true);

        if (response == null)
            return;

        CompositeMessage compMsg = (CompositeMessage) response.message;
        // A status that isUserCareerManager.isOk rejects swaps the main layout for the not-found
        // message, and neither adapter is touched.
        if (!UserCareerManager.isOk(compMsg.info)) {
            // show 'Current league not found'
            ViewUtilities.setVisibleOrInvisible(findViewById(R.id.leagueNotFoundMsg), true);
            ViewUtilities.setVisibleOrInvisible(findViewById(R.id.mainLayout), false);
        } else {
            List<GarlandState> leMessages = compMsg.entries;
            standingsAdapter.league = compMsg.details;
            standingsAdapter.notifyDataSetChanged();
            // With n = 3 and 10 entries, indexes 0 to 2 go to standings and 3 to 9 to members;
            // with 2 entries, standings get both and the members loop never runs.
            int n = 3;
            for (int k = 0; k < n && k < leMessages.size(); k++) {
                GarlandState leMessage = leMessages.get(k);
                standingsAdapter.addItem(leMessage);
            }

            membersAdapter.league = ((CompositeMessage) response.message).details;
            membersAdapter.notifyDataSetChanged();
            for (int k = n; k < leMessages.size(); k++) { // Для списка "Остальные" первых 3-х пропускаем
                GarlandState leMessage = leMessages.get(k);
                membersAdapter.addItem(leMessage);
                if (leMessage.userId == getAccountUserId()) {
                    // Positions in the members grid are offset by the three skipped entries, so
                    // the account at k = 5 scrolls to position 2.
                    ViewUtilities.scrollToPosition(membersGrid, k - n);
                }
            }

            TextView leagueName = (TextView) findViewById(R.id.title);
            ViewUtilities.setTextOrHide(leagueName, ((CompositeMessage) response.message).details.name);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Both grids share this listener; their items are GarlandState, so the cast holds for
        // either.
        GarlandState g = (GarlandState) parent.getItemAtPosition(position);
        long userId = g.userId;
        // The long userId extra tells the profile screen which user to show.
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
