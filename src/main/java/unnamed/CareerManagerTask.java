/*
 * Runs one of two reloads of a UserCareerManager on whichever thread executes it, chosen by the
 * kind given at construction.
 */
package unnamed;

/**
 * Work of the career service on its worker thread. Kind 0: the language changed, so the career
 * and tournament texts are loaded again. Kind 1: the user's league changed, so the league is
 * asked for again.
 */
public final class CareerManagerTask implements Runnable {
    public final UserCareerManager manager;
    public final int kind;

    public CareerManagerTask(UserCareerManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 reloads the career; every other kind value, 1 or not, calls
        // refreshTournaments.
        if (kind == 0) {
            manager.reloadCareer();
        } else {
            manager.refreshTournaments();
        }
    }
}
