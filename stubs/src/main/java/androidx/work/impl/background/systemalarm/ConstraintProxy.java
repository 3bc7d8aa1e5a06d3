// Stand-in for androidx.work: ConstraintProxy, the receivers that are switched on while some work
// waits for a constraint (battery, storage, network) and that tell the work manager's alarm service
// when the device's state changes.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class ConstraintProxy extends BroadcastReceiver {

    static final String TAG = "ConstraintProxy";
    static final String SYSTEM_ALARM_SERVICE = "androidx.work.impl.background.systemalarm.SystemAlarmService";
    static final String ACTION_CONSTRAINTS_CHANGED = "ACTION_CONSTRAINTS_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent changed = new Intent(ACTION_CONSTRAINTS_CHANGED).setClassName(context, SYSTEM_ALARM_SERVICE);
        try {
            context.startService(changed);
        } catch (RuntimeException e) {
            // No alarm service (or not allowed to start now): the next scheduling pass checks again.
            Log.w(TAG, "Could not tell the alarm service of changed constraints", e);
        }
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}
