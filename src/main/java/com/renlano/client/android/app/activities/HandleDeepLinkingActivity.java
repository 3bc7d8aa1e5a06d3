package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;

import unnamed.ActivityTaskCallback;
import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.DeferredUpdateTask;
import unnamed.FinishOnDismissListener;
import unnamed.GameModule;
import unnamed.JoinTableTask;
import unnamed.ProgressTask;
import unnamed.SearchTournamentTask;
import unnamed.StringUtils;

public class HandleDeepLinkingActivity extends BaseAppServiceActivity {
    public JoinTableTask deepLinkHandler;
    public GameModule remoteService;

    @Override
    public final void onServiceConnected(IAppService appSrv) {
        super.onServiceConnected(appSrv);
        try {
            // remoteService stays null if getting the game service throws. onServiceDisconnected
            // clears it again.
            remoteService = appSrv.getGameService();
        } catch (RemoteException ex) {
        }

        Uri appLinkData = getIntent().getData();
        if (appLinkData != null) {
            if ("game".equalsIgnoreCase(appLinkData.getScheme())) {
                final String host = appLinkData.getHost() + appLinkData.getPath();
                Intent newIntent = null;
                if ("cashier".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER");
                } else if ("cashier/doublebonuscard".equalsIgnoreCase(host)) {
                } else if ("cashier/buyjm".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER_JM");
                } else if ("cashier/buychips".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER_CHIPS");
                } else if ("vip/about".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SETTINGS");
                    newIntent.putExtra("tabTag", "tab_about_vip");
                } else if ("vip".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_VIP_CLUB");
                } else if ("cashier/buyvip".equalsIgnoreCase(host) ||
                        "cashier/buyvip/vip".equalsIgnoreCase(host) ||
                        "cashier/buyvip/goldvip".equalsIgnoreCase(host)) {
                } else if ("tournaments/sng".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENTS_LIST");
                    newIntent.putExtra("tournamentKind", "sng");
                } else if ("tournaments/scheduled".equalsIgnoreCase(host)) {
                    // The "scheduled" path is sent with the tournament kind "mtt".
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENTS_LIST");
                    newIntent.putExtra("tournamentKind", "mtt");
                } else if ("tournaments/sngjackpot".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENTS_LIST");
                    newIntent.putExtra("tournamentKind", "jackpot");
                } else if ("tournaments/showinfo".equalsIgnoreCase(host)) {
                    // A non-empty id is parsed and the activity finishes. Only ids above 0 open
                    // tournament info. A malformed id is caught and falls through to the common
                    // finish with no intent.
                    String param = appLinkData.getQueryParameter("id");
                    if (!StringUtils.isEmpty(param)) {
                        try {
                            long tournamentId = Long.parseLong(param);
                            finish();
                            if (tournamentId > 0) {
                                newIntent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENT_INFO");
                                newIntent.putExtra("tournamentId", tournamentId);
                                startActivity(newIntent);
                            }
                            return;
                        } catch (NumberFormatException ex) {
                        }
                    } else {
                        // With no id, a non-empty name starts a search using the application's
                        // category and its first play money type. The method returns early here,
                        // leaving finishing to that task's flow.
                        String tournamentName = appLinkData.getQueryParameter("name");
                        if (!StringUtils.isEmpty(tournamentName)) {
                            int categoryId = this.application.getCategoryId();
                            int playMoneyType = this.application.getPlayMoneyTypes()[0];
                            SearchTournamentTask searchTournamentTask = new SearchTournamentTask(this, appService, 0L);
                            searchTournamentTask.name = tournamentName;
                            searchTournamentTask.category = categoryId;
                            searchTournamentTask.stake = playMoneyType;
                            ProgressTask progressTask = new ProgressTask(getFragmentManager(),
                                    searchTournamentTask, getString(R.string.search_tournament_by_name_progress));
                            progressTask.cancelable = Boolean.TRUE;
                            progressTask.callback = new ActivityTaskCallback(this, 6);
                            progressTask.execute();
                            return;
                        }
                    }
                } else if ("share".equalsIgnoreCase(host)) {
                    // Share and invite differ only in the boolean argument and the utm_source in
                    // the referrer. Both return before the common finish.
                    AppUtils.shareInvite(this, getAccountUserId(), true, "&referrer=utm_source%3Dshare%26utm_medium%3Ddeep_linking", new FinishOnDismissListener(this, 0));
                    return;
                } else if ("invite".equalsIgnoreCase(host)) {
                    AppUtils.shareInvite(this, getAccountUserId(), false, "&referrer=utm_source%3Dinvite%26utm_medium%3Ddeep_linking", new FinishOnDismissListener(this, 1));
                    return;
                } else if ("tables/open".equalsIgnoreCase(host)) {
                    String tableIdParam = appLinkData.getQueryParameter("id");
                    if (!StringUtils.isEmpty(tableIdParam)) {
                        try {
                            // Only a positive id schedules the deferred task. Zero, negative or
                            // malformed ids fall through to the common finish.
                            long parsedTableId = Long.parseLong(tableIdParam);
                            if (parsedTableId > 0) {
                                runOnUiThread(new DeferredUpdateTask(this, parsedTableId, 2));
                                return;
                            }
                        } catch (NumberFormatException ex) {
                        }
                    }
                } else if ("friendship".equalsIgnoreCase(host)) {
                } else if ("premium".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_PREMIUM_ACCOUNT_INFO");
                } else if ("benefits".equalsIgnoreCase(host)) {
                    newIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LEVEL_BONUSES_TABLE");
                } else {
                    Log.e("BaseActivity", "unsupported game uri: " + appLinkData);
                }

                // The activity finishes before the new intent starts, and no activity is started
                // when newIntent is still null.
                finish();
                if (newIntent != null) {
                    startActivity(newIntent);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onServiceDisconnected() {
        remoteService = null;
        super.onServiceDisconnected();
    }
}
