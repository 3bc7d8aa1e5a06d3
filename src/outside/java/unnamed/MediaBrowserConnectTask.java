/*
 * Runnable that finishes one client connection attempt for a MediaBrowserServiceCompat: id 0
 * rejects the client and any other id registers it. Both paths first remove the entry stored under
 * the client's messenger binder, so a client never keeps a stale entry. Rejection then tells the
 * client through its Messenger and logs a warning if that send fails. Registration stores a new
 * ConnectionDeathRecipient under the binder and links it to that binder.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class MediaBrowserConnectTask implements Runnable {
    public final int id;
    public final RangeChangeHandler serviceHolder;
    public final RemindPasswordCallback clientConnection;
    public final String packageName;
    public final int uid;
    public final int pid;

    public MediaBrowserConnectTask(RangeChangeHandler stubLists, RemindPasswordCallback connection, String pkg, int uid, int pid, Bundle rootHints, int id) {
        this.id = id;
        this.serviceHolder = stubLists;
        this.clientConnection = connection;
        this.packageName = pkg;
        this.uid = uid;
        this.pid = pid;
    }

    private void rejectConnection() {
        MediaBrowserServiceCompat mbsc = (MediaBrowserServiceCompat) this.serviceHolder.service;
        Messenger callbackMessenger = (Messenger) this.clientConnection.messenger;
        IBinder binder = callbackMessenger.getBinder();
        mbsc.c.remove(binder);
        new HashMap<>();
        String str = "MBServiceCompat";
        if (Build.VERSION.SDK_INT >= 28) {
            RemoteUserInfos.createRemoteUserInfo(this.uid, this.pid, this.packageName);
        }
        mbsc.a();
        try
        {
            // what = 2 tells the client that the connection failed
            Message msg = Message.obtain();
            msg.what = 2;
            msg.arg1 = 2;
            msg.setData(null);
            callbackMessenger.send(msg);
        }
        catch (RemoteException remoteException)
        {
            String pkg = "Calling onConnectFailed() failed. Ignoring. pkg=";
            String value = pkg.concat(this.packageName);
            Log.w(str, value);
        }
    }

    private void registerConnection() {
        RemindPasswordCallback callback = this.clientConnection;
        MediaBrowserServiceCompat mbsc = (MediaBrowserServiceCompat) this.serviceHolder.service;

        IBinder token = ((Messenger) callback.messenger).getBinder();
        mbsc.c.remove(token);

        // The new recipient takes the place of any earlier one for this binder. If linkToDeath
        // throws, only a warning is logged.
        ConnectionDeathRecipient recipient = new ConnectionDeathRecipient(mbsc, this.packageName, this.uid, this.pid, callback);
        mbsc.c.put(token, recipient);
        try {
            token.linkToDeath(recipient, 0);
        } catch (RemoteException e) {
            Log.w("MBServiceCompat", "IBinder is already dead.");
        }
    }

    @Override
    public final void run() {
        switch(this.id){
            case 0:
                this.rejectConnection();
                return;
            default:
                this.registerConnection();
                return;
        }
    }
}
