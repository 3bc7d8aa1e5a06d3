/*
 * A static helper that builds the receiver permission name from the package name plus a fixed
 * suffix, and checks that the current process holds it. It returns the name for use when
 * registering a receiver and throws otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * The permission a broadcast receiver registered "not exported" is guarded with before API 33:
 * a permission of the app's own that only the app holds.
 */
public final class ContextHelper {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION_SUFFIX = ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    /**
     * The private constructor prevents instances; only the static method is used.
     */
    private ContextHelper() {
    }

    /** The permission's name; throws when the app's manifest does not declare and hold it. */
    public static String obtainAndCheckReceiverPermission(Context context) {
        // Example: a package a.b gives a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        String permission = context.getPackageName() + DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION_SUFFIX;
        // The check uses this process's own pid and uid, so it tests whether the app itself was
        // granted the permission.
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + permission
                    + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return permission;
    }
}
