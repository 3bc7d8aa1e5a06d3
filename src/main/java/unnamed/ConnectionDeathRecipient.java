/*
 * Keeps one connected client's package name, callback and a fresh subscriptions map for a
 * MediaBrowserServiceCompat, and acts as that client's binder death recipient. When the client's
 * binder dies, binderDied posts a DispatchTask for this record via service.d.post.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class ConnectionDeathRecipient implements IBinder.DeathRecipient {
    public final MediaBrowserServiceCompat service;
    public final HashMap subscriptions;
    public final String clientPackage;
    public final RemindPasswordCallback callback;

    public ConnectionDeathRecipient(MediaBrowserServiceCompat mediaBrowserServiceCompat, String packageName, int pid, int uid, RemindPasswordCallback serviceCallback) {
        service = mediaBrowserServiceCompat;
        subscriptions = new HashMap<>();
        clientPackage = packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            RemoteUserInfos.createRemoteUserInfo(pid, uid, packageName);
        }
        callback = serviceCallback;
    }

    @Override
    public final void binderDied() {
        service.d.post(new DispatchTask(this, 22));
    }
}
