/*
 * Adapts the deep link activity to the ReadyConsumer callbacks. The activity closes whether the
 * task gives up or delivers, and a delivered tournament id starts the info screen from it.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

/**
 * Result of a task started by a deep link. Kind 6 receives the id found by SearchTournamentTask:
 * a positive id opens that tournament's info screen. The deep link activity finishes in every
 * case, also when the task is cancelled.
 */
public final class ActivityTaskCallback implements ReadyConsumer {
    public final HandleDeepLinkingActivity activity;
    public final int kind;

    public ActivityTaskCallback(HandleDeepLinkingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Called when the task ends without a result; the link is dropped.
     */
    @Override
    public final boolean isReady() {
        this.activity.finish();
        return true;
    }

    @Override
    public final void submit(Object result) {
        HandleDeepLinkingActivity activity = this.activity;
        // finish only marks the activity to close, so it can still start the intent below.
        activity.finish();
        Long tournamentId = (Long) result;
        // A null result or an id of 0 or below opens nothing. For example, 42 opens the info
        // screen with the extra tournamentId set to 42.
        if (tournamentId != null && tournamentId.longValue() > 0) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENT_INFO");
            intent.putExtra("tournamentId", tournamentId.longValue());
            activity.startActivity(intent);
        }
    }
}
