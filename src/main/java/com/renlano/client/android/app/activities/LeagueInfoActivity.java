/*
 * League info screen listing league members and prize ranks with the league name and a countdown
 * timer. Once the app service connects, the members adapter gets its image, career and statistics
 * services and the loader starts; the loaded IUserLeagueResponse fills the lists, sets the title
 * and timer and scrolls to the current user, or shows an error toast and finishes. Tapping a
 * member opens their profile, and two buttons open the previous week's results and the rules.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;
import com.renlano.client.android.views.TimerView;

import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.BaseViewBinder;
import unnamed.CompositeMessage;
import unnamed.GarlandState;
import unnamed.IImageService;
import unnamed.ListItemAdapter;
import unnamed.LoaderUtils;
import unnamed.RemoteAsyncLoader;
import unnamed.IAppService;
import unnamed.UserCareerManager;
import unnamed.ViewUtilities;

public class LeagueInfoActivity extends BaseAppServiceActivity
        implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {

    public ListView membersList;
    /**
     * Receives the remote services and the league details used to bind member rows.
     */
    public BaseViewBinder membersAdapter;

    public ListItemAdapter prizesAdapter;

    public TimerView leagueTimer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.league_info);

        findClickableView(R.id.btn_prev_week);
        findClickableView(R.id.btnShowLeagueRules);
        // Progress stays up from creation until a load finishes.
        showProgress(true, false);

        membersAdapter = new BaseViewBinder(this, getAccountUserId(), R.layout.league_members_list_row);
        membersList = (ListView) findViewById(R.id.membersList);
        membersList.setAdapter(membersAdapter);
        membersList.setOnItemClickListener(this);

        prizesAdapter = new ListItemAdapter(this, R.layout.league_prize_table_row, 1);
        GridView prizesList = (GridView) findViewById(R.id.leaguePrizesList);
        prizesList.setAdapter(prizesAdapter);
        leagueTimer = (TimerView) findViewById(R.id.leageTimer);
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        super.onServiceConnected(appService);
        // A RemoteException skips the remaining assignments but is ignored, and the loader still
        // starts.
        try {
            IImageService imageService = appService.getImageService();
            membersAdapter.setImageService(imageService);
            membersAdapter.careerService = appService.getUserCareerService();
            membersAdapter.playerStatisticsService = appService.getPlayerStatisticsService();
        } catch (RemoteException e) {
        }
        showProgress(true, false);
        // Started only here because the loader needs the connected appService.
        LoaderUtils.initLoader(this, this);
    }

    /**
     * Clears the services from the adapter before the service goes away.
     */
    @Override
    public final void onServiceDisconnected() {
        // Services are cleared before super so the adapter keeps no references to a disconnected
        // service.
        membersAdapter.setImageService(null);
        membersAdapter.careerService = null;
        membersAdapter.playerStatisticsService = null;
        super.onServiceDisconnected();
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {

        // The id argument is ignored; the request id is the first of the application's loader ids.
        int reqId = application.getLoaderIds()[0];
        return new RemoteAsyncLoader(this, appService, reqId, false);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        IUserLeagueResponse userLeagueResponse = (IUserLeagueResponse) data;
        // Load bookkeeping runs before the result is checked, so failures are handled too.
        LoaderUtils.finishLoad(this, loader, userLeagueResponse);
        showProgress(false, true);

        // A null response or a status isOk rejects ends the screen with a long error toast.
        if (userLeagueResponse == null
                || !UserCareerManager.isOk(userLeagueResponse.message.info)) {
            int errorMsgId = R.string.league_info_toast_league_info_receive_err;
            AppUtils.makeStyledToast(this, getResources().getText(errorMsgId), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        CompositeMessage message = userLeagueResponse.message;
        List<GarlandState> members = message.entries;
        // League details are set before the items so rows are bound with them.
        membersAdapter.league = message.details;
        membersAdapter.notifyDataSetChanged();
        membersAdapter.setItems(members);
        prizesAdapter.setItems(userLeagueResponse.message.details.ranks);
        ViewUtilities.setTextOrHide(((TextView) findViewById(R.id.title)),
                userLeagueResponse.message.details.name);
        leagueTimer.start(userLeagueResponse.message.timestamp, true);
        // Scrolls to the first row with the account's user id; if none matches, the list stays
        // put.
        for (int i = 0; i < members.size(); i++) {
            GarlandState userTitleStats = members.get(i);
            if (userTitleStats.userId == getAccountUserId()) {
                ViewUtilities.scrollToPosition(membersList, i);
                break;
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_prev_week) {
            startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS"));
        } else if (id == R.id.btnShowLeagueRules) {
            startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_LEAGUE_RULES"));
        } else {
            // Other ids go to the base activity's handler.
            super.onClick(v);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each list item is a GarlandState, and its userId is passed to the profile screen.
        GarlandState userTitleStats = (GarlandState) parent.getItemAtPosition(position);
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userTitleStats.userId);
        startActivity(intent);
    }

}
