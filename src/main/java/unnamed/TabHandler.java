/*
 * Coordinates a tab's data requests and the list redraws on the main thread for the tournament
 * screen. requestTabData posts one CallbackTask and remembers it in pendingRequest, so that
 * cancelRequests or the next request can withdraw it before it runs; update clears that record and
 * queues a single message 3. handleMessage then refreshes the registration button, the rating and
 * the three list adapters, or only the members list for message 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Main-thread handler of the tournament screen. It starts the subscription to a tab's list (a
 * CallbackTask of kind 14 runs the SubscribeTournamentTask), and redraws the lists on its
 * messages: 2 when the members changed, 3 for a full refresh.
 */
public final class TabHandler extends Handler {
    /** A tab request made while the tab strip scrolls waits this long, so the scroll stays smooth. */
    public static final long SMOOTH_SCROLL_DELAY_MS = 300L;

    public final TournamentInfoActivity activity;
    /** The tab request not run yet, or null. */
    private Runnable pendingRequest;

    public TabHandler(TournamentInfoActivity activity) {
        // The main looper makes posted requests and handleMessage run on the UI thread, where the
        // activity's views may be touched.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /**
     * Subscribes to the list of the tab, or (tab null) registers the screen for the tournament's
     * events.
     */
    public final void requestTabData(TournamentTab tab, boolean smoothScroll) {
        // Cancelling first keeps at most one request queued: switching to tab A and then quickly
        // to tab B runs only B's request.
        cancelRequests();
        Runnable request = new CallbackTask(14, activity, tab);
        pendingRequest = request;
        if (smoothScroll) {
            postDelayed(request, SMOOTH_SCROLL_DELAY_MS);
        } else {
            post(request);
        }
    }

    /** Drops a tab request that has not run yet; one already running finishes. */
    public final void cancelRequests() {
        Runnable request = pendingRequest;
        if (request != null) {
            removeCallbacks(request);
            pendingRequest = null;
        }
    }

    /** A subscription has ended: the screen shows what it brought. */
    public final void update() {
        pendingRequest = null;
        // Several updates before the handler runs collapse into one full refresh.
        if (!hasMessages(3)) {
            sendEmptyMessage(3);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the activity has begun finishing are dropped without
        // redrawing.
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 2:
                TournamentInfoActivity.unwrapAdapter(activity.membersList).notifyDataSetChanged();
                break;
            case 3:
                TournamentInfoListener presenter = activity.tournamentInfoPresenter;
                // Before the tournament info arrives, the button is left as it is, but the lists
                // still refresh.
                if (presenter != null && presenter.tournamentInfo != null) {
                    activity.updateRegistrationButton(presenter.tournamentInfo);
                }
                activity.updateRatingVisibility();
                TournamentInfoActivity.unwrapAdapter(activity.membersList).notifyDataSetChanged();
                TournamentInfoActivity.unwrapAdapter(activity.tablesList).notifyDataSetChanged();
                TournamentInfoActivity.unwrapAdapter(activity.prizesList).notifyDataSetChanged();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
