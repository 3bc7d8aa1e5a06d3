/*
 * Answers whether this process holds a permission, picking the platform call by API level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Permission checks that work on every API level.
 */
public final class ReceiverPermissions {

    /**
     * No instances; the class only carries the static check.
     */
    private ReceiverPermissions() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int checkSelfPermission(Context context, String permission) {
        // A null permission fails here, before either platform call is made.
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        // Context.checkSelfPermission exists from API 23 (M) on; below that the same answer comes
        // from checkPermission with this process's own pid and uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.checkSelfPermission(permission);
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
