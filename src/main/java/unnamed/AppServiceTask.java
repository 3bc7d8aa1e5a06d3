/*
 * Runs one deferred step of the app service, and the kind given at construction picks the step.
 * Both branches read the service's fields when the task runs, not when it is made, so they act on
 * the service's state at that moment.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;

/**
 * Work the app service posts for later. Kind 1 runs after the service is destroyed and closes its
 * client connection for good. Kind 2 runs some seconds after creation: a service that nobody has
 * started by then is only kept by its bindings, so its started state is dropped.
 */
public final class AppServiceTask implements Runnable {
    public final AppService service;
    public final int kind;

    public AppServiceTask(AppService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppService service = this.service;
        switch (kind) {
            case 1: {
                // A null connection is skipped, so there is then nothing to close.
                ClientConnection connection = service.clientConnection;
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (RemoteException e) {
                        // A failing remote call is only logged, and the task ends either way.
                        Log.w("AppService", "can't close the client connection", e);
                    }
                }
                return;
            }
            // Every kind other than 1 lands here, not only kind 2.
            default:
                if (!service.started) {
                    // Stopping a bound service only ends its started state; the bindings keep it.
                    service.stopSelf();
                }
                return;
        }
    }
}
