package unnamed;

import android.util.SparseArray;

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
    public boolean loaded;

    public MiniGamesState(RequestBus requestBus) {
        this.requestBus = requestBus;
    }

    /** Adds a game the client can show; it counts as unavailable until the server lists it. */
    public final void addGame(int gameId) {
        lock.lock();
        try {
            games.put(gameId, new MiniGameEntry(gameId));
        } finally {
            lock.unlock();
        }
    }

    /** Posts the availability notice of every available game again, as after the first load. */
    public final void notifyListeners() {
        lock.lock();
        try {
            for (int i = 0; i < games.size(); i++) {
                MiniGameEntry entry = (MiniGameEntry) games.valueAt(i);
                if (entry.available) {
                    requestBus.post(new CountDownCallback(entry.gameId, 4, this));
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
