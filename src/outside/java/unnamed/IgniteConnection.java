/*
 * Declares, without implementing it, a connection to the Ignite service. It is both an Android
 * ServiceConnection and a CredentialsRequestCallback. It has methods to bind and unbind by a
 * target string, register callbacks, hold a token, report state flags and hand out the
 * IIgniteServiceAPI interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.content.ServiceConnection;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public interface IgniteConnection extends ServiceConnection, CredentialsRequestCallback {
    void addCallback(ConnectionCallback connectionCallback);

    void bindTo(String target);

    void destroy();

    Context getContext();

    String getPackageName();

    IIgniteServiceAPI getService();

    String getToken();

    String getVersion();

    boolean isConnected();

    boolean isEnabled();

    boolean isInstalled();

    boolean isReady();

    boolean isStarted();

    /**
     * Has the same parameter list as ServiceConnection.onServiceConnected.
     */
    void handleServiceConnected(ComponentName componentName, IBinder binder);

    void setCallback(ConnectionCallback connectionCallback);

    void setToken(String token);

    void unbind();

    void unbindFrom(String target);
}
