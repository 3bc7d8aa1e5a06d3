/*
 * Shows a league competition result and lets the player claim it. getLayoutId picks one of three
 * layouts from the award name and the prize amount. bindContentView fills in the rank, the prize
 * and, when there is an award, the award view. The service callbacks keep that view's image and
 * statistics services matched to the connection. Clicking accept runs a claim task that can't be
 * cancelled, behind a progress indicator; any other click dismisses.
 */
package com.renlano.client.android.app.fragments;

import android.os.RemoteException;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.views.AwardInfoView;

import unnamed.LeagueStateClaimTask;
import unnamed.ViewHelper;
import unnamed.ViewUtilities;
import unnamed.StringUtils;
import unnamed.RemindPasswordCallback;
import unnamed.ProgressTask;
import unnamed.PlayerStatisticsService;
import unnamed.IAppService;
import unnamed.IImageService;

public class DurakLeagueCompetitionResultDialog extends LeagueCompetitionResultDialog {
    public IImageService imageService;
    public PlayerStatisticsService playerStatisticsService;
    public AwardInfoView awardInfoView;

    @Override
    public final int getLayoutId() {
        // An award takes priority over cash: a non-empty award name picks the award layout even
        // when prizeAmount is positive; otherwise a positive prize picks the cash layout.
        if (!StringUtils.isEmpty(resultData.awardName)) {
            return R.layout.league_competition_result_dialog_with_award;
        }
        if (resultData.prizeAmount > 0) {
            return R.layout.league_competition_result_dialog_no_award_got_cash;
        }
        return R.layout.league_competition_result_dialog_no_award_no_cash;
    }

    @Override
    public final void bindContentView(View contentView) {
        ViewHelper.setClickListenerById(contentView, R.id.btn_accept, this);
        ViewHelper.setTextValueOf(contentView, R.id.rank, resultData.rank);
        // The prize line is set whatever the amount, including 0.
        ViewUtilities.setTextViewText(contentView, R.id.prizeInfo,
                getString(R.string.league_competition_result_dialog_prize_info,
                        StringUtils.formatMoney(contentView.getContext(),
                                3,
                                resultData.prizeAmount)));
        String awardName = resultData.awardName;
        if (!StringUtils.isEmpty(awardName)) {
            // The award view is looked up only for a non-empty award name. Its services stay null
            // until onServiceConnected runs, which then updates the view.
            awardInfoView = (AwardInfoView) contentView.findViewById(R.id.awardImage);
            awardInfoView.setImageService(imageService);
            awardInfoView.setPlayerStatisticsService(playerStatisticsService);
            awardInfoView.setAwardName(awardName);
        }
    }

    @Override
    public final void onServiceDisconnected() {
        if (awardInfoView != null) {
            awardInfoView.setImageService(null);
            awardInfoView.setPlayerStatisticsService(null);
        }
        imageService = null;
        playerStatisticsService = null;
        service = null;
    }

    @Override
    public final void onServiceConnected(IAppService serviceConnector) {
        this.service = serviceConnector;
        try {
            imageService = serviceConnector.getImageService();
            // If either remote call throws, the assignments after it and the award view update are
            // skipped.
            playerStatisticsService = serviceConnector.getPlayerStatisticsService();
            if (awardInfoView != null) {
                awardInfoView.setImageService(imageService);
                awardInfoView.setPlayerStatisticsService(playerStatisticsService);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_accept) {
            // Uses the first account id; an empty id array throws here.
            int accountId = getBaseApplication().getAccountIds()[0];
            LeagueStateClaimTask leagueStateClaimTask = new LeagueStateClaimTask(getActivity(),
                    service, accountId, 0);
            ProgressTask task = new ProgressTask(getFragmentManager(), leagueStateClaimTask, null);
            // The task can't be cancelled, and this branch doesn't dismiss the dialog itself.
            task.cancelable = Boolean.FALSE;
            task.callback = new RemindPasswordCallback(this, 7);
            task.execute();
        } else {
            dismiss();
        }
    }
}
