/*
 * Turns the app service's binder into an IAppService, stores it on the login screen and starts the
 * login task at most once. A local binder is used directly, and a remote one is wrapped in
 * AppServiceProxy. Disconnecting only clears the screen's service field, leaving the task as it
 * is.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.LoginProgressActivity;

/**
 * Binds the login progress screen to the app service. Kind 0 keeps the service on the activity
 * and starts the login task once it is connected.
 */
public final class AppServiceConnection implements ServiceConnection {
    public final LoginProgressActivity activity;
    public final int kind;

    public AppServiceConnection(LoginProgressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        LoginProgressActivity activity = this.activity;
        IAppService service;
        // A null binder leaves the screen without a service, and the task is not started.
        if (binder == null) {
            service = null;
        } else {
            // In the same process the binder is the service itself; otherwise calls go through a
            // proxy, as in BaseAppServiceActivity.
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
            if (local instanceof IAppService) {
                service = (IAppService) local;
            } else {
                AppServiceProxy proxy = new AppServiceProxy();
                // The proxy forwards its calls to this binder, so it must be set before the proxy
                // is used.
                proxy.remote = binder;
                service = proxy;
            }
        }
        activity.appService = service;
        LoginProgressTask task = activity.loginTask;
        // A task that already ran or was cancelled is not started again.
        if (service != null && task != null && task.getStatus() == android.os.AsyncTask.Status.PENDING) {
            IConnectionService connection = null;
            try {
                connection = service.getClientConnection();
            } catch (RemoteException e) {
                // The task then fails on the missing connection and says so.
            }
            // LoginUpdateTask reads: the screen (for the update dialog), the app service, its
            // client connection, the application, and a flag it no longer uses.
            task.execute(activity, service, connection, activity.application, Boolean.TRUE);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The binding itself stays; Android calls onServiceConnected again when the service comes
        // back.
        this.activity.appService = null;
    }
}
