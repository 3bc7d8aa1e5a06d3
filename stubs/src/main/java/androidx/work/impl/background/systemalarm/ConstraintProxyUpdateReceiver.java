// Stand-in for androidx.work: ConstraintProxyUpdateReceiver, which switches the constraint proxy
// receivers on or off as the extras of its broadcast ask.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {

    public static final String ACTION = "androidx.work.impl.background.systemalarm.UpdateProxies";
    static final String KEY_BATTERY_NOT_LOW_PROXY_ENABLED = "KEY_BATTERY_NOT_LOW_PROXY_ENABLED";
    static final String KEY_BATTERY_CHARGING_PROXY_ENABLED = "KEY_BATTERY_CHARGING_PROXY_ENABLED";
    static final String KEY_STORAGE_NOT_LOW_PROXY_ENABLED = "KEY_STORAGE_NOT_LOW_PROXY_ENABLED";
    static final String KEY_NETWORK_STATE_PROXY_ENABLED = "KEY_NETWORK_STATE_PROXY_ENABLED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        // Unlike WorkManager's receiver, which uses goAsync to hand this work to its task
        // executor, this stub sets all four receivers synchronously on the thread that delivers
        // the broadcast.
        setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class,
                intent.getBooleanExtra(KEY_BATTERY_NOT_LOW_PROXY_ENABLED, false));
        setEnabled(context, ConstraintProxy.BatteryChargingProxy.class,
                intent.getBooleanExtra(KEY_BATTERY_CHARGING_PROXY_ENABLED, false));
        setEnabled(context, ConstraintProxy.StorageNotLowProxy.class,
                intent.getBooleanExtra(KEY_STORAGE_NOT_LOW_PROXY_ENABLED, false));
        setEnabled(context, ConstraintProxy.NetworkStateProxy.class,
                intent.getBooleanExtra(KEY_NETWORK_STATE_PROXY_ENABLED, false));
    }

    private static void setEnabled(Context context, Class<?> receiver, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, receiver),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
