/*
 * Broadcast receiver that turns every received intent into a start request to SystemAlarmService
 * with the ACTION_CONSTRAINTS_CHANGED action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final int NAME;
    static {
        NAME = 0;
        LogManager.createTag("ConstraintProxy");
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        LogManager logger = LogManager.getInstance();
        String.format("onReceive : %s", intent);
        logger.debug();
        String tag = WorkConstants.TAG;
        // Only the fixed action reaches the service; the received intent's extras and data are not
        // copied.
        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(serviceIntent);
    }
}
