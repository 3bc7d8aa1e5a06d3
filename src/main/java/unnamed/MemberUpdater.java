/*
 * Subscribes to one tournament's events and turns each into a main-thread step on the activity. A
 * full info goes to a TournamentUpdateRunnable, a join goes to a MultiTaskRunnable of type 20, and
 * a leave is handled inline. All changes to the adapter happen on the UI thread, so its items are
 * never touched from the calling thread.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Keeps the player list of the registration waiting screen in step with the tournament: a full
 * tournament info rebuilds the list (padded with free seats), a joining player takes the first
 * free seat. The events come on a binder thread and are handed to the screen's main thread.
 */
public final class MemberUpdater extends TournamentEventsListenerStub {
    public final TournamentRegistrationProgressActivity activity;
    public final long tournamentId;
    /** The list of the screen's players. */
    public final MemberListAdapter adapter;

    public MemberUpdater(TournamentRegistrationProgressActivity activity, long tournamentId, MemberListAdapter adapter) {
        this.activity = activity;
        this.tournamentId = tournamentId;
        this.adapter = adapter;
    }

    /** The service keys the subscription on this value: the tournament's id. */
    @Override
    public long getServerTime() {
        return tournamentId;
    }

    @Override
    public void onTournamentInfo(ITournamentInfo tournamentInfo) {
        // runOnUiThread runs the step at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(new TournamentUpdateRunnable(this, tournamentInfo));
    }

    @Override
    public void onMemberJoined(long tournamentId, IMemberInfo memberInfo) {
        activity.runOnUiThread(new MultiTaskRunnable(this, memberInfo, false, 20));
    }

    @Override
    public void onMemberLeft(long tournamentId, IMemberInfo memberInfo) {
        // The message is read on the calling thread, and only that message is captured for the UI
        // step.
        final RoundResultMessage member = memberInfo.message;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The player's seat becomes free again.
                for (Object item : adapter.items) {
                    if (((RoundResultMessage) item).id == member.id) {
                        // A blank RoundResultMessage takes the row's place, so the list keeps its
                        // length; a member not in the list changes nothing.
                        adapter.replaceItem(item, new RoundResultMessage());
                        break;
                    }
                }
            }
        });
    }
}
