/*
 * Binder-backed listener that forwards all three list callbacks by posting TaskRunnable4 job 22 to
 * the adapter's UI thread, with the list or with null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import java.util.List;

/**
 * Career tournaments list listener of the lobby's tournament list. The career service calls it on
 * its own thread with the current list (onTournamentsLoaded) or an update (onTournamentsUpdated),
 * or when the list is gone (onTournamentsCleared); the
 * adapter is refilled on the UI thread. In-process callers reach it directly through its
 * interface descriptor.
 */
public final class CareerEventsListener extends Binder implements CareerTournamentsListListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.CareerTournamentsListListener";

    public final CareerTournamentListAdapter adapter;

    public CareerEventsListener(CareerTournamentListAdapter adapter) {
        this.adapter = adapter;
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // same-process callers skip parceling.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The list is gone; the adapter keeps only its leading item.
     */
    @Override
    public final void onTournamentsCleared() {
        // A null list is the only thing that tells job 22 the list was cleared.
        this.adapter.postToUiThread(new TaskRunnable4(22, this, null));
    }

    @Override
    public final void onTournamentsLoaded(List tournaments) {
        // Loaded and updated post the same job with the list, so the job cannot tell which
        // callback posted it.
        this.adapter.postToUiThread(new TaskRunnable4(22, this, tournaments));
    }

    @Override
    public final void onTournamentsUpdated(List tournaments) {
        this.adapter.postToUiThread(new TaskRunnable4(22, this, tournaments));
    }
}
