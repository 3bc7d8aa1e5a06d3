/*
 * Keeps the known mini-games in a SparseArray keyed by game id and tells subscribers which ones
 * are playable. notifyListeners gathers the available ids while holding lock, then calls the
 * listeners after releasing it. loaded records whether the server's list has arrived, and it too
 * is meant to be read and written under lock.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * What the client knows of the mini-games: the known games by id and whether the server's list of
 * available games has been loaded. lock guards the whole state, the list request included.
 */
public final class MiniGamesState {
    /** The service the list request goes through and the availability notices are posted on. */
    public final RequestBus requestBus;
    public final ReentrantLock lock = new ReentrantLock();
    /** Known games by id (MiniGameEntry). */
    public final SparseArray games = new SparseArray();
    /**
     * A copy-on-write list lets listeners subscribe or leave while notifyListeners is calling
     * them.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public boolean loaded;

    public MiniGamesState(RequestBus requestBus) {
        this.requestBus = requestBus;
    }

    /** Tells every listener which games are available now. */
    public final void notifyListeners() {
        // SparseArray iterates in ascending key order. For example, entries 3 (available), 7 (not)
        // and 12 (available) give [3, 12]. With none available, every listener still gets an empty
        // list.
        List<Integer> available = new ArrayList<>();
        lock.lock();
        try {
            for (int i = 0; i < games.size(); i++) {
                MiniGameEntry entry = (MiniGameEntry) games.valueAt(i);
                if (entry.available) {
                    available.add(entry.gameId);
                }
            }
        } finally {
            lock.unlock();
        }
        // Listeners run after unlock, so a slow listener never holds up other threads waiting on
        // lock. All of them receive the same list object.
        for (Listener listener : listeners) {
            listener.onGamesAvailable(available);
        }
    }

    /** Told the ids of the mini-games the server lets the user play now. */
    public interface Listener {
        void onGamesAvailable(List<Integer> gameIds);
    }
}
