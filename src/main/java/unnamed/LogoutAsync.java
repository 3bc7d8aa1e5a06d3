/*
 * Runs one numbered action on the app service as a Runnable. The switch sends each known number to
 * one service call. Every other number, 25 included, runs the full logout through CallbackTask 25.
 * A RemoteException from any of them is logged with the action number, and other exceptions pass
 * up to the caller.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

/**
 * Runs one of the app service's numbered session actions off the main thread; 25 logs the user
 * out on the server. A service that has gone away is only logged.
 */
public final class LogoutAsync implements Runnable {
    public final int action;
    public final IAppService service;
    public final BaseApplication application;

    public LogoutAsync(int action, IAppService service, BaseApplication application) {
        // Only 20, 24, 26 and 27 have their own cases below.
        this.action = action;
        this.service = service;
        this.application = application;
    }

    @Override
    public final void run() {
        // Each case returns at once, so exactly one action runs per run() call.
        try {
            switch (action) {
                case 20:
                    service.release();
                    return;
                case 24:
                    service.ensureStarted();
                    return;
                case 26:
                    service.reconnect();
                    return;
                case 27:
                    service.onTournamentResultDialogClosed();
                    return;
                default:
                    // 25 is the whole logout of CallbackTask 25: release, then back to the login.
                    new CallbackTask(25, service, application).run();
                    return;
            }
        } catch (RemoteException e) {
            // Only RemoteException is caught. The task ends without retrying.
            Log.w("LogoutAsync", "app service action " + action + " failed", e);
        }
    }
}
