/*
 * Holds two separate sets of state in one type. The career fields tie a career service to its
 * tournament managers, and the two lookups search the data manager's tournaments by id or by key,
 * returning null while no data manager is set. The network fields form a process-wide singleton:
 * getInstance creates it once under the class lock and registers a connectivity receiver on the
 * application context, and later updates go through updateAndNotify, which records the new type
 * under the instance lock and then calls each still-reachable callback outside it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class for two roles, as the program uses it.
 * <p>Career role (AppService builds it for the career service): the service, the game type, the
 * cache of loaded careers, the tournament list source and the two managers that follow it.
 * <p>Network role (getInstance): the one network type observer of the process; it learns the
 * network type from connectivity broadcasts (BroadcastHandler kind 9) and tells the registered
 * NetworkTypeCallbacks, held weakly, of every change.
 */
public final class Utf8JsonWriter {
    // ---- career role
    public UserCareerManager service;
    public int typeId;
    public CareerTournamentsListManager listManager;
    public CareerTournamentDataManager dataManager;
    /** Loaded careers (IUserCareerResponse) by user id. */
    public final LruCache<Long, IUserCareerResponse> responseCache = new LruCache<>(100);
    /** A TournamentsSource that the managers listen to. */
    public final Object sink = new TournamentsSource();
    /** The tournaments the career service reloads; its changes go out through sink. */
    public final CareerTournamentsList tournamentList = new CareerTournamentsList(this);

    // ---- network role
    private static Utf8JsonWriter networkObserver;
    /** WeakReferences of NetworkTypeCallback. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** A Handler of the main thread. */
    public Object handler;
    private int networkType;

    /** The tournament with that id from the data manager's list, or null. */
    public final ICareerTournamentData findTournamentData(String tournamentId) {
        CareerTournamentDataManager manager = this.dataManager;
        return manager != null ? manager.findTournament(tournamentId) : null;
    }

    /** The tournament whose key is tournamentKey from the data manager's list, or null. */
    public final ICareerTournamentData findTournamentDataByKey(String tournamentKey) {
        CareerTournamentDataManager manager = this.dataManager;
        // A null key would throw on the equals call below, so it returns early before the scan.
        if (manager == null || tournamentKey == null) {
            return null;
        }
        for (Object item : manager.tournaments) {
            ICareerTournamentData data = (ICareerTournamentData) item;
            // equals is called on the given key, so a tournament whose key is null never matches.
            if (tournamentKey.equals(data.getTournament().key)) {
                return data;
            }
        }
        return null;
    }

    /** The network type observer of the process; made and registered on first use. */
    public static synchronized Utf8JsonWriter getInstance(Context context) {
        // The class lock makes concurrent first calls create and register only one observer.
        if (networkObserver == null) {
            Utf8JsonWriter observer = new Utf8JsonWriter();
            // Bound to the main looper explicitly, so it works whichever thread first calls
            // getInstance.
            observer.handler = new Handler(Looper.getMainLooper());
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // Registering on the application context keeps the receiver from holding the caller's
            // Activity or Service; until the first broadcast arrives the type stays 0.
            context.getApplicationContext().registerReceiver(new BroadcastHandler(observer, 9), filter);
            networkObserver = observer;
        }
        return networkObserver;
    }

    /** The current network type (0 unknown, 1 offline, 2 wifi, 3 to 5 and 9 mobile, 7 ethernet). */
    public final synchronized int getPosition() {
        // Read under the instance lock, the same lock updateAndNotify writes under, so the latest
        // stored type is seen.
        return networkType;
    }

    /** Stores a new network type and tells every live callback; collected ones are dropped. */
    public static void updateAndNotify(int networkType, Utf8JsonWriter tracker) {
        synchronized (tracker) {
            // An unchanged type returns early, so callbacks hear only real changes; two broadcasts
            // reporting 2 in a row notify once.
            if (tracker.networkType == networkType) {
                return;
            }
            tracker.networkType = networkType;
        }
        // Callbacks run after the lock is released, so a callback may call getPosition without
        // blocking on it.
        for (Object item : tracker.listeners) {
            WeakReference reference = (WeakReference) item;
            NetworkTypeCallback callback = (NetworkTypeCallback) reference.get();
            if (callback != null) {
                callback.onNetworkTypeChanged(networkType);
            } else {
                // Removing during iteration is allowed on a CopyOnWriteArrayList; the loop keeps
                // walking its snapshot.
                tracker.listeners.remove(reference);
            }
        }
    }
}
