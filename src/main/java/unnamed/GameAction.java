/*
 * Lets work be posted for a fragment: subclasses put the work in perform, and run calls it only
 * while the fragment is still added.
 */
package unnamed;

import android.app.Fragment;

/**
 * Work for a fragment that is posted to the UI thread; it is skipped when the fragment has left
 * its activity by the time it runs.
 */
public abstract class GameAction implements Runnable {
    public final Fragment owner;

    protected GameAction(Fragment owner) {
        this.owner = owner;
    }

    public abstract void perform();

    @Override
    public final void run() {
        // Both checks are needed because a posted runnable can run after the fragment was removed,
        // when perform would find no activity.
        if (owner.isAdded() && owner.getActivity() != null) {
            perform();
        }
    }
}
