/*
 * Returns true only when the throwable is an android.system.ErrnoException whose errno equals
 * OsConstants.EACCES; null or any other throwable gives false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.Nullable;

public abstract class ErrnoUtils {
    public static boolean isAccessDenied(Throwable cause) {
        return isEaccesError(cause);
    }

    private static boolean isEaccesError(@Nullable Throwable cause) {
        return cause instanceof ErrnoException && ((ErrnoException)cause).errno == OsConstants.EACCES;
    }
}
