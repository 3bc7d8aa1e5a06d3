/*
 * Binder object that serves as a rounds listener for one tournament key. sendItems does no work on
 * the calling thread: it wraps the list and this presenter in a MultiTaskRunnable with task code
 * 18 and hands it to runOnUiThread, so the views are only touched on the UI thread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.TournamentInfoActivity2;

import java.util.List;

/**
 * Listener of the rounds of one career tournament (key) for its info screen. The tournament
 * service calls it on its own thread with the tournament's rounds; the screen's round pages are
 * updated on the UI thread. In-process callers reach it directly through its interface
 * descriptor.
 */
public final class RoundsPresenter extends Binder implements IDataService {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener";

    public final TournamentInfoActivity2 activity;
    public final String key;

    public RoundsPresenter(TournamentInfoActivity2 activity, String key) {
        this.activity = activity;
        this.key = key;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The service keeps listeners by this name: the tournament's key.
     */
    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final void sendItems(List rounds) {
        this.activity.runOnUiThread(new MultiTaskRunnable(18, rounds, this));
    }
}
