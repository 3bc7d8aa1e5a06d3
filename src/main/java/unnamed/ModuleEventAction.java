/*
 * Carries one game-screen event to the game module. run passes the bundle, the event type and the
 * fragment's table id to performHumanAction, and a failed remote call ends quietly.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * Hands an event of the game screen to the table's game module in the app service, on the
 * application thread. The event type is the module's: 1 the human's move (the move message in
 * the bundle), 2 the one-card toggle, 4 back to the game from the off-table frame. Kind 0 is the
 * only kind.
 */
public final class ModuleEventAction implements Runnable {
    public final int eventType;
    public final int kind;
    public final DurakGameFragment fragment;
    public final GameModule module;
    public final Bundle data;

    public ModuleEventAction(int eventType, int kind, DurakGameFragment fragment, GameModule module, Bundle data) {
        this.eventType = eventType;
        this.kind = kind;
        this.fragment = fragment;
        this.module = module;
        this.data = data;
    }

    @Override
    public final void run() {
        try {
            // A null bundle becomes an empty one, so the module always gets a Bundle. tableId is
            // read when run executes, not when the action is built.
            module.performHumanAction(data != null ? data : new Bundle(), eventType, fragment.tableId);
        } catch (RemoteException e) {
            // The service is gone; the table screen closes with it.
        }
    }
}
