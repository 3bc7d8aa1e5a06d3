/*
 * Keeps a friend row's online flag in step with its roster entry, and fetches the friend's career
 * once a career service is present. The adapter passes its service through setCareerService on
 * each bind. The first new service with no career yet starts loadCareer, whose worker thread asks
 * the service and posts the answer back to the main thread. That post stores the career and
 * redraws the adapter only while careerService is still the same object. The careerService field
 * is therefore the shared state that decides whether a late answer counts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A friend in the friends list: whether the friend is online, where (player status: 1 lobby,
 * 2 at a table, 3 at a tournament table) and, once loaded, the friend's career, whose level the
 * row shows.
 */
public abstract class FriendItem extends UserItem {
    /**
     * Recomputed from the presence on every setRosterEntry; false when the presence or its feature
     * list is missing or empty.
     */
    public boolean online;
    /**
     * The friend's player status, set by whoever watches it; 0 while unknown, shown like the lobby.
     */
    public int location;
    /**
     * The friend's career (an IUserCareerResponse), null until loaded.
     */
    public ProtoParcelable careerInfo;
    /**
     * The service last handed over by setCareerService, or null; compared by identity when a
     * career answer comes back.
     */
    public CareerService careerService;

    protected FriendItem(IRosterEntry entry, FriendsListAdapter host) {
        super(entry, host);
    }

    /**
     * Online means the roster presence announces features, the rule the lobby's online counter
     * uses too.
     */
    @Override
    public void setRosterEntry(IRosterEntry entry) {
        super.setRosterEntry(entry);
        IPresence presence = entry.presence;
        online = presence != null && presence.features != null && !presence.features.isEmpty();
    }

    /**
     * Called on every bind with the adapter's current service. A new service loads the career when
     * it is still missing; null just forgets the service, keeping a career already loaded.
     */
    public void setCareerService(CareerService service) {
        // Same object as before: the adapter rebinds often, and returning here keeps each bind
        // from starting another loader thread.
        if (careerService == service) {
            return;
        }
        careerService = service;
        // A career loaded earlier is kept when the service changes, so a new service does not
        // fetch it again.
        if (service != null && careerInfo == null) {
            loadCareer(service);
        }
    }

    /**
     * Asks the service off the main thread; the answer is kept, and the list redrawn, on the main
     * thread, and only if the item still uses that service by then.
     */
    public final void loadCareer(final CareerService service) {
        final long friendId = userId;
        // The host's context must be a BaseActivity; the first entry of the application's game ids
        // is passed as the level pack id.
        final int levelPackId = ((BaseActivity) host.context).application.getGameIds()[0];
        // Bound to the main looper so the answer is applied on the thread that owns the adapter.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ProtoParcelable career;
                try {
                    career = service.getUserCareer(levelPackId, friendId, false);
                } catch (RemoteException e) {
                    Log.w("FriendItem", "Can't request the career of user " + friendId, e);
                    // A failed call leaves careerInfo null, so a later, different service tries
                    // again.
                    return;
                }
                // A null answer is dropped the same way, but without a log entry.
                if (career == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Compared again on the main thread: if setCareerService switched to
                        // another service or to null while the request ran, the answer is thrown
                        // away.
                        if (careerService == service) {
                            careerInfo = career;
                            host.notifyDataSetChanged();
                        }
                    }
                });
            }
        }, "FriendCareerLoader").start();
    }
}
