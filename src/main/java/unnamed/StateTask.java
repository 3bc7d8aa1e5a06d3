/*
 * Reacts to a change in login state. On login it asks the manager to reload the career; on logout
 * it evicts cached career responses and clears the tournament list, skipping any part the manager
 * no longer holds.
 */
package unnamed;

/**
 * Tells the career service on its worker thread that the login started or ended (kind 6): a new
 * login loads the career and tournaments; a logout drops what belonged to the user.
 */
public final class StateTask implements Runnable {
    public final int kind;
    public final UserCareerManager manager;
    public final boolean loggedIn;

    public StateTask(int kind, UserCareerManager manager, boolean loggedIn) {
        this.kind = kind;
        this.manager = manager;
        this.loggedIn = loggedIn;
    }

    @Override
    public void run() {
        // A login reloads and returns, so no cache is evicted.
        if (loggedIn) {
            manager.reloadCareer();
            return;
        }
        // Cached careers belong to the session that ended.
        UserCareerLoader loader = manager.loader;
        // The loader and the presenter may each be null, so each is checked before use.
        if (loader != null) {
            loader.responseCache.evictAll();
        }
        Utf8JsonWriter model = manager.presenter;
        if (model != null) {
            model.responseCache.evictAll();
            // The loaded tournament list goes too, and its listeners hear that it is gone.
            ((TournamentsSource) model.sink).clear();
        }
    }
}
