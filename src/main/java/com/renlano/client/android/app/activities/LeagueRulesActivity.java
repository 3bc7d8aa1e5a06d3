/*
 * Lists the available league types in a grid and scrolls to the account's current league. onCreate
 * sets up the adapter with the resource registry and the current league from app settings. Once
 * the app service connects, the loader starts. onLoadFinished replaces the adapter's items and
 * looks up the current league by id. Taps on items are accepted but do nothing.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.usercareer.ILeagueTypesResponse;

import java.util.List;

import unnamed.IAppService;
import unnamed.ResourceRegistry;
import unnamed.LeagueListAdapter;
import unnamed.LeagueRulesLoader;
import unnamed.LeagueType;
import unnamed.LeagueTypesData;
import unnamed.LoaderUtils;
import unnamed.ViewUtilities;

public class LeagueRulesActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener
{
    public GridView leaguesGrid;
    public LeagueListAdapter leaguesAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.league_rules);
        showProgress(true, false);
        ResourceRegistry fh = application.getResourceRegistry();
        // The current league is read here to mark the selection, and read again after loading, so
        // a change made in between still controls the scroll.
        LeagueType currentLeague = application.getAppSettings().accountInfo;
        leaguesAdapter = new LeagueListAdapter(this, R.layout.league_list_row);
        leaguesAdapter.imageResolver = fh;
        leaguesAdapter.selectedLeague = currentLeague;
        leaguesGrid = (GridView) findViewById(R.id.leaguesList);
        leaguesGrid.setAdapter(leaguesAdapter);
        leaguesGrid.setOnItemClickListener(this);
    }

    @Override
    public final void onServiceConnected(IAppService appService)
    {
        super.onServiceConnected(appService);
        showProgress(true, false);
        LoaderUtils.startLoader(this, this);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        // Only the first game id is used, so an empty array throws here.
        int profileId = application.getGameIds()[0];
        return new LeagueRulesLoader(this, appService, profileId);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data)
    {
        ProtoParcelable compMsg = (ILeagueTypesResponse) data;
        // The result is passed on before the null check, so failed loads reach handleLoadResult
        // too.
        LoaderUtils.handleLoadResult(this, loader, compMsg);
        showProgress(false, true);

        if (compMsg == null)
            return;

        LeagueTypesData msg = (LeagueTypesData) compMsg.message;
        List<LeagueType> leagues = msg.leagues;
        leaguesAdapter.setItems(leagues);

        // Выполним прокрутку списка, чтобы показать текущую лигу
        LeagueType selectedLeague = application.getAppSettings().accountInfo;
        // With no current league, no scroll happens. Otherwise the first league with an equal id
        // wins: for ids a, b, c and a current id of b, the grid scrolls to position 1. If nothing
        // matches, the list stays at the top.
        if (selectedLeague != null) {
            for (int i = 0; i < leagues.size(); i++) {
                LeagueType lt = leagues.get(i);
                // equals is called on the current league's id, so that id must not be null.
                if (selectedLeague.id.equals(lt.id)) {
                    ViewUtilities.scrollToPosition(leaguesGrid, i);
                    break;
                }
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
    }
}
