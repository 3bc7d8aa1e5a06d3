/*
 * Receives the platform's bind callbacks for the remote service. onServiceConnected stores the
 * binder and onServiceDisconnected clears it, both through a volatile field so other threads see
 * the change. No bind call is made here; callers use context, packageName and lock to make one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to the Ignite remote service of the preload package. Binding attempts hold lock, so
 * two of them never overlap; service holds the binder while connected and null otherwise.
 */
public final class IgniteServiceBinder implements ServiceConnection {
    public final Object lock = new Object();
    public final Context context;
    public final String packageName;
    public volatile IBinder service;

    public IgniteServiceBinder(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }


    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = binder;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
