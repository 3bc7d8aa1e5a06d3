/*
 * Reports whether the app may post notifications. From Android N it delegates to a compat helper
 * on the NotificationManager. Below that it asks AppOpsManager through reflection: it reads the
 * hidden OP_POST_NOTIFICATION code and calls checkOpNoThrow with the app's uid and package name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return CompatHelper.areNotificationsEnabled(this.notificationManager);
        }
        Context context = this.context;
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            Class cls = Class.forName(AppOpsManager.class.getName());
            Method method = cls.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field declaredField = cls.getDeclaredField("OP_POST_NOTIFICATION");
            Integer op = (Integer) declaredField.get(Integer.class);
            // checkOpNoThrow returns 0 (MODE_ALLOWED) when the op is permitted; any other mode
            // counts as disabled.
            if (((Integer) method.invoke(appOpsManager, op, Integer.valueOf(uid), packageName)).intValue() == 0) {
                return true;
            }
            return false;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException unused) {
            return true;
        }
    }
}
