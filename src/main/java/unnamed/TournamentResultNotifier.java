/*
 * After a career tournament round, gets the player's award info and posts result dialogs through
 * the app's notification helper. The award is built from the season stored on the career data when
 * there is one; otherwise it is requested from the service registered under 18. When an award is
 * found, the result dialog is always shown. A first place in the final round can then add a cup
 * dialog and a rate-app prompt. A place below first can request a special offer, and the
 * rewarded-video dialog may start automatically. A null award or a RemoteException only logs an
 * error.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.RateAppDialog;
import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

public final class TournamentResultNotifier implements Runnable {
    public final LocalMarker host;
    public final ICareerTournamentData careerTournamentData;
    public final ITournamentInfo tournamentInfo;
    public final IMemberInfo memberInfo;
    public final AppService appService;
    public final int awardFlag;

    public TournamentResultNotifier(LocalMarker presenterHost, ICareerTournamentData careerTournamentData, ITournamentInfo tournamentInfo, IMemberInfo memberInfo, AppService appService, int capacity) {
        this.host = presenterHost;
        this.careerTournamentData = careerTournamentData;
        this.tournamentInfo = tournamentInfo;
        this.memberInfo = memberInfo;
        this.appService = appService;
        this.awardFlag = capacity;
    }

    @Override
    public final void run() {
        IMemberInfo memberInfo2 = this.memberInfo;
        ITournamentInfo tournamentInfo2 = this.tournamentInfo;
        LocalMarker webappRoundPresenter = this.host;
        ICareerTournamentData usCTData = this.careerTournamentData;
        int size = tournamentInfo2.message.count;
        try {
            CacheEntryMessage lastTMSeason = null;
            // The season is read while holding the usCTData lock, so it is consistent with other
            // code that synchronizes on the same object.
            synchronized (usCTData) {
                if (usCTData.season != null) {
                    lastTMSeason = usCTData.season;
                }
            }
            // The fallback request passes the tournament's message count and the career tournament
            // id to getAwardInfo.
            IAwardInfo humanPrize = lastTMSeason != null ? new IAwardInfo(lastTMSeason) : ((PlayerStatisticsService) ((ResponseHandler) webappRoundPresenter.handler.service.serviceRegistry.getService(18)).getBinder()).getAwardInfo(size, usCTData.getTournament().id);
            if (humanPrize != null) {
                Bundle fragmentArgs = new Bundle();
                fragmentArgs.putParcelable("memberInfo", memberInfo2);
                fragmentArgs.putParcelable("tournamentInfo", tournamentInfo2);
                fragmentArgs.putParcelable("ctData", usCTData);
                fragmentArgs.putString("careerTournamentName", usCTData.getTournament().name);
                fragmentArgs.putParcelable("awardInfo", humanPrize);
                NotificationController notificationHelper = this.appService.notificationHelper;
                Resources resources = this.appService.getResources();
                notificationHelper.showDialog(webappRoundPresenter.handler.getBaseApplication().resolveClass(TournamentResultDialog.class), fragmentArgs, resources.getString(R.string.notification_title_tournament_results), resources.getString(R.string.notification_text_tournament_results), MessageParser.complementOf(15), Long.MAX_VALUE);
                // The round counts as final only when the "compositetournamentround" setting
                // equals 2; any other value is treated as an earlier round.
                boolean isFinalRound = ObjectUtils.getSettingNumber("compositetournamentround", tournamentInfo2.message.items).intValue() == 2;
                int tournamentPlace = memberInfo2.message.eventEntry.rank;
                // The cup dialog needs all three conditions, awardFlag 1, final round and first
                // place, and uses the same string for its title and its text.
                if (this.awardFlag == 1 && isFinalRound && tournamentPlace == 1) {
                    Bundle fragmentArgs3 = new Bundle();
                    fragmentArgs3.putParcelable("ctData", usCTData);
                    fragmentArgs3.putParcelable("awardInfo", humanPrize);
                    notificationHelper.showDialog(webappRoundPresenter.handler.getBaseApplication().resolveClass(CareerTournamentCupReceivedDialog.class), fragmentArgs3, resources.getString(R.string.career_tournament_cup_received_title), resources.getString(R.string.career_tournament_cup_received_title), MessageParser.complementOf(16), Long.MAX_VALUE);
                }
                // The rate prompt does not depend on awardFlag. Because the preference defaults to
                // false, a player with no stored flag is prompted.
                if (tournamentPlace == 1 && isFinalRound && !webappRoundPresenter.handler.getBaseApplication().preferences.getBoolean("settings_is_app_rated", false)) {
                    notificationHelper.showDialog(webappRoundPresenter.handler.getBaseApplication().resolveClass(RateAppDialog.class), null, "", "", MessageParser.complementOf(23), Long.MAX_VALUE);
                }
                // After a loss in the final round, the LOOSE_FINAL_ROUND offer is always
                // requested. After a loss in an earlier round, LOOSE_ROUND_1 is requested only
                // when the player's chips are below the tournament's minChips; for example, 500
                // chips against a minimum of 1000 triggers it.
                if (tournamentPlace > 1) {
                    AppSettings gameResources2 = webappRoundPresenter.handler.getBaseApplication().getSettings();
                    if (isFinalRound) {
                        ((ActionService) webappRoundPresenter.handler.service.serviceRegistry.getService(25)).taskHandler.requestOffer(ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND, usCTData.getTournament().name);
                    } else if (gameResources2.chips < usCTData.getTournament().minChips) {
                        ((ActionService) webappRoundPresenter.handler.service.serviceRegistry.getService(25)).taskHandler.requestOffer(ISpecialOfferInfo.Type.LOOSE_ROUND_1, usCTData.getTournament().name);
                    }
                    RewardedAdManager.getInstance(webappRoundPresenter.handler.getBaseApplication());
                }
                // The rewarded-video dialog is considered after any final-round result or any
                // loss, and only if the rewarded_video_dialog_autostart resource is true. A first
                // place in a non-final round never starts it.
                if ((isFinalRound || tournamentPlace > 1) && webappRoundPresenter.handler.getBaseApplication().getResources().getBoolean(R.bool.rewarded_video_dialog_autostart)) {
                    webappRoundPresenter.showRewardedVideoDialog();
                }
            } else {
                // A null award means neither the stored season nor the service produced one, so no
                // dialog is shown.
                Log.e("ys6", "onHumanPrizeAccrued: can't receive award info (timeout)");
            }
        } catch (RemoteException e) {
            Log.e("ys6", "onHumanPrizeAccrued: can't receive award info");
        }
    }
}
