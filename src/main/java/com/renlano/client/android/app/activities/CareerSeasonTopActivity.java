/*
 * Lists the top players of a career tournament season after the app service connects. onCreate
 * reads the tournament extras and wires two GridViews to RankPrizeAdapters that use different row
 * layouts. onServiceConnected gives both adapters the image service and starts the
 * RemoteQueryLoader. onLoadFinished splits the entries between the two lists and sets the title.
 * Tapping any entry opens that user's profile, and the rules button opens the season rules with
 * the season start time saved from the response.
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

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;

import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.CareerResponse;
import unnamed.IImageService;
import unnamed.LoaderUtils;
import unnamed.RankPrizeAdapter;
import unnamed.RemoteQueryLoader;
import unnamed.SeasonTopEntry;
import unnamed.ViewUtilities;

public class CareerSeasonTopActivity
        extends BaseAppServiceActivity
        implements LoaderManager.LoaderCallbacks<ICareerTournamentUserSeasonTopResponse>,
                AdapterView.OnItemClickListener
{

    public RankPrizeAdapter standAdapter;
    public RankPrizeAdapter otherAdapter;
    public GridView standList;
    public GridView otherList;
    public ICareerTournamentData tournamentData;
    /**
     * Set from the response in onLoadFinished. Until then it holds the default 0, and the rules
     * button would pass that 0 on.
     */
    public long seasonStartTime;
    public String tournamentName;
    public boolean isPrevSeason;
    public boolean isSpecial;
    public long cupImageId;

    @Override
    public final void onServiceConnected(IAppService service) {
        super.onServiceConnected(service);
        try {
            IImageService imageService = service.getImageService();
            standAdapter.setImageService(imageService);
            otherAdapter.setImageService(imageService);
        } catch (RemoteException ex) {}
        // The progress indicator and the loader start even if getting the image service threw.
        showProgress(true, false);
        LoaderUtils.registerCallbacks(this, this);
    }

    @Override
    public final void onServiceDisconnected() {
        standAdapter.setImageService(null);
        otherAdapter.setImageService(null);
        super.onServiceDisconnected();
    }

    @Override
    public void onClick(View view) {
        // Only the rules button id is handled; taps on any other view do nothing.
        if (view.getId() == R.id.btnShowSeasonCompetitionRules) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SEASON_COMPETITION_RULES");
            intent.putExtra("careerTournamentData", tournamentData);
            intent.putExtra("seasonStartTime", seasonStartTime);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate. getExtras() must be non-null here, and absent
        // boolean or long keys read as false or 0.
        tournamentData = getIntent().getParcelableExtra("EXTRA_CAREER_TOURNAMENT_DATA");
        tournamentName = getIntent().getExtras().getString("tournamentName");
        isPrevSeason = getIntent().getExtras().getBoolean("isPrevSeason");
        isSpecial = getIntent().getExtras().getBoolean("isSpecial");
        cupImageId = getIntent().getExtras().getLong("tournamentCupImageId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.career_tournament_season_top);
        showProgress(true, false);

        // The stand adapter receives the first three entries and the other adapter the rest; the
        // two differ only in row layout.
        standAdapter = new RankPrizeAdapter(this, this,
                R.layout.career_tournament_season_top_stand_row);
        otherAdapter = new RankPrizeAdapter(this, this,
                R.layout.career_tournament_season_top_other_row);

        standList = (GridView) findViewById(R.id.topStandList);
        otherList = (GridView) findViewById(R.id.topOtherList);
        standList.setAdapter(standAdapter);
        otherList.setAdapter(otherAdapter);
        // Both lists share one listener, and onItemClick reads the item from whichever list was
        // tapped.
        standList.setOnItemClickListener(this);
        otherList.setOnItemClickListener(this);

        // The rules button id given to findClickableView is the id that onClick handles.
        findClickableView(R.id.btnShowSeasonCompetitionRules);
    }

    @Override
    public final Loader<ICareerTournamentUserSeasonTopResponse> onCreateLoader(int id, Bundle args) {
        int gameId = application.getGameIds()[0];
        // Only the first game id is used; the tournament name, 100 and isPrevSeason are passed to
        // the loader as they are.
        return (Loader) new RemoteQueryLoader(this, appService, gameId, tournamentName, 100, isPrevSeason);
    }

    @Override
    public final void onLoadFinished(Loader<ICareerTournamentUserSeasonTopResponse> loader,
            ICareerTournamentUserSeasonTopResponse data)
    {
        LoaderUtils.handleLoadFinished(this, loader, data);
        showProgress(false, true);
        // A null response leaves both lists empty and the title as the layout sets it.
        if (data == null)
            return;

        List<SeasonTopEntry> entries = data.message.entries;
        int index = 0;
        // The first loop stops at three entries, and the second continues from the same index. For
        // example, 5 entries put indices 0-2 in the stand list and 3-4 in the other list; 2
        // entries leave the other list empty.
        for (; index < entries.size() && index < 3; ++index) {
            standAdapter.addItem(entries.get(index));
        }
        for (; index < entries.size(); ++index) {
            otherAdapter.addItem(entries.get(index));
        }
        seasonStartTime = data.message.seasonStartTime;
        // Special tournaments use a fixed title. Otherwise the previous-season or current-season
        // title is formatted with the season name that AppUtils derives from seasonStartTime.
        String title = isSpecial ? getString(R.string.career_tournament_season_top_special_title) :
            getString(isPrevSeason ? R.string.career_tournament_season_top_prev_title :
            R.string.career_tournament_season_top_title, AppUtils.getSeasonName(this, seasonStartTime));
        ViewUtilities.setTextById(getWindow().getDecorView(), R.id.title, title);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both adapters are filled only with SeasonTopEntry items, so this cast holds for either
        // list.
        long userId = ((SeasonTopEntry) parent.getItemAtPosition(position)).userId;
        Intent userProfileIntent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        userProfileIntent.putExtra("userId", userId);
        startActivity(userProfileIntent);
    }

    @Override
    public final void onLoaderReset(Loader<ICareerTournamentUserSeasonTopResponse> loader) {
    }
}
