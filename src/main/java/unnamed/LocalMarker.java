/*
 * Listens to every tournament's events and keeps the latest info of each one, keyed by id. When a
 * prize is accrued to the signed-in user, it looks up that tournament's info, first in its own map
 * and then in the tournament service's map. Through the career tournament key in that info, it
 * finds the career data. Only when every step succeeds does it queue a TournamentResultNotifier on
 * the service's worker thread. showRewardedVideoDialog lets the notifier offer a rewarded video
 * after the result.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.RewardedVideoDialog;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.HashMap;

/**
 * The tournament service's own listener of every tournament's events (a local, active listener,
 * so it hears all tournaments, not one). When a prize is accrued to the signed-in user in a career
 * tournament round, it has TournamentResultNotifier show the results and what follows them.
 */
public final class LocalMarker extends TournamentEventsListenerStub implements ActiveTournamentEventsListener {
    /** The rewarded video placement offered after a tournament result. */
    private static final String VIDEO_TYPE = "shop";

    /** The tournament service this listener belongs to. */
    public final RoundsRepository handler;
    /** The latest info of each tournament seen in its events, by tournament id. */
    private final HashMap<Long, ITournamentInfo> infos = new HashMap<>();

    /**
     * handler gives access to the application, the service registry and the worker thread.
     */
    public LocalMarker(RoundsRepository handler) {
        this.handler = handler;
    }

    @Override
    public void onTournamentUpdated(long tournamentId, String text, ITournamentInfo tournamentInfo) {
        // A null info is ignored, so an info stored earlier for the tournament stays in place.
        if (tournamentInfo != null) {
            synchronized (infos) {
                // A later update replaces the earlier info for the same id.
                infos.put(tournamentId, tournamentInfo);
            }
        }
    }

    /** The prize of a member was accrued (TOURNAMENT_MEMBER_PRIZE_ACCRUED). */
    @Override
    public void onMemberUpdated(long tournamentId, IMemberInfo memberInfo) {
        // A missing member info or missing message is treated as nothing to show.
        RoundResultMessage member = memberInfo != null ? memberInfo.message : null;
        BaseApplication app = handler.getBaseApplication();
        // Only the signed-in user's own result is shown, and only with its prize place.
        if (member == null || member.id != app.getSettings().userId || member.eventEntry == null) {
            return;
        }
        // No known info means the round cannot be tied to a career tournament, so nothing is
        // shown.
        ITournamentInfo tournamentInfo = findInfo(tournamentId);
        if (tournamentInfo == null) {
            return;
        }
        // Results are shown for the rounds of career tournaments only; the round names its career
        // tournament by key.
        String careerKey = ObjectUtils.getStringParam("compositetournamentname", tournamentInfo.message.items);
        // Registry entry 26 is read as the UserCareerManager. If that entry is missing, the chain
        // below gives null and the method returns.
        UserCareerManager careerService = (UserCareerManager) handler.service.serviceRegistry.get(26);
        // Any missing link in the chain ends the method quietly: no key in the round's params, no
        // career service, or no presenter. So does a key the presenter does not know.
        ICareerTournamentData careerData = careerKey == null || careerService == null || careerService.presenter == null
                ? null : careerService.presenter.findTournamentDataByKey(careerKey);
        if (careerData == null) {
            return;
        }
        // The wins the user still needed before this result: a final won with one win left earns
        // the cup.
        CareerTournamentInfo careerTournament = careerData.getTournament();
        // When the career tournament has no goal, 0 is passed.
        int winsLeft = careerTournament.hasGoal && careerTournament.goal != null ? careerTournament.goal.winsLeft : 0;
        // The notifier waits for the award info, so it runs on the service's worker thread.
        handler.execute(new TournamentResultNotifier(this, careerData, tournamentInfo, memberInfo, handler.service, winsLeft));
    }

    /** The info seen for the tournament, or the one the tournament service keeps for it. */
    private ITournamentInfo findInfo(long tournamentId) {
        // Lock the own map first and release it before locking the service's map, so the two locks
        // are never held together.
        synchronized (infos) {
            ITournamentInfo info = infos.get(tournamentId);
            if (info != null) {
                return info;
            }
        }
        Object kept;
        synchronized (handler.tournaments) {
            kept = handler.tournaments.get(tournamentId);
        }
        // An entry of any other type counts as not found.
        return kept instanceof ITournamentInfo ? (ITournamentInfo) kept : null;
    }

    /** Offers the rewarded video when an ad of its placement is ready to be shown. */
    public final void showRewardedVideoDialog() {
        BaseApplication app = handler.getBaseApplication();
        // With no ad ready for the placement, no dialog is shown at all.
        if (!RewardedAdManager.getInstance(app).isAdReady(VIDEO_TYPE)) {
            return;
        }
        Bundle args = new Bundle();
        // The dialog reads its placement from this argument.
        args.putString("videoType", VIDEO_TYPE);
        handler.service.notificationHelper.showDialog(app.resolveClass(RewardedVideoDialog.class), args, "", "", MessageParser.complementOf(21), Long.MAX_VALUE);
    }
}
