/*
 * Broadcast receiver with two behaviours, chosen by which constructor runs. Mode 0 forwards
 * reconnect-status broadcasts to a ReconnectActivity. Mode 1 waits for a connectivity change while
 * a TokenSyncTask is held, then hands that task to FirebaseMessaging.b with 0L, unregisters itself
 * and drops the task. The holder field is an IntentFilter in mode 0 and a TokenSyncTask in mode 1,
 * so register only does anything in mode 1 once the task is assigned.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renlano.client.android.app.activities.ReconnectActivity;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * The type of this slot depends on mode; register and onReceive cast it, so it must match the
     * mode.
     */
    public Object holder;
    public Context context;

    public ConnectivityReceiver(ReconnectActivity reconnectActivity) {
        this.mode = 0;
        this.context = reconnectActivity;
        // This constructor registers nothing; it only keeps the filter in holder.
        this.holder = new IntentFilter();
        ((IntentFilter) this.holder).addAction(ApiCompatKt.qualifyName("ACTION_RECONNECT_STATUS_CHANGED"));
    }

    public ConnectivityReceiver() {
        this.mode = 1;
    }

    public void register() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        TokenSyncTask task = (TokenSyncTask) this.holder;
        // With no task assigned, nothing is registered and the receiver stays inactive.
        if (task != null) {
            // In mode 1, context is set only here. It is the task's (the application's) context.
            this.context = task.context;
            this.context.registerReceiver(this, filter);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                // Matching by suffix accepts the action whatever prefix qualifyName adds.
                if (!intent.getAction().endsWith("ACTION_RECONNECT_STATUS_CHANGED")) {
                    return;
                }
                if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
                    intent.toString();
                    BaseBundle bundle = intent.getExtras();
                    if (bundle == null) {
                        String.valueOf(bundle);
                    } else {
                        for (String key : bundle.keySet()) {
                            String.valueOf(bundle.get(key));
                        }
                    }
                } else {
                    intent.toString();
                }
                ReconnectActivity reconnectActivity = (ReconnectActivity) this.context;
                // The activity gets the reconnectStatus bundle, or null when that extra is absent,
                // with true as the second argument.
                reconnectActivity.restoreState(intent.getBundleExtra("reconnectStatus"), true);
            }
            return;
            default:
                TokenSyncTask task = (TokenSyncTask) this.holder;
                if (task == null) {
                    return;
                }
                // While the task is not connected, it is kept and the receiver stays registered,
                // so the next connectivity broadcast tries again.
                if (task.isConnected()) {
                    TokenSyncTask current = (TokenSyncTask) this.holder;
                    // Throws NullPointerException when the task's messaging is null, before the
                    // task is handed on.
                    current.messaging.getClass();
                    FirebaseMessaging.b(current, 0L);
                    Context context2 = this.context;
                    if (context2 != null) {
                        // Unregistering and clearing holder make this one-shot: any later
                        // broadcast hits the null check and returns.
                        context2.unregisterReceiver(this);
                    }
                    this.holder = null;
                }
                return;
        }
    }

    // 0: reconnect status updates for a ReconnectActivity, 1: connectivity changes for a pending sync task
    public final int mode;
}
