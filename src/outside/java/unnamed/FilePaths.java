/*
 * Joins a directory File and a file name into a path string using new File(dir, name).getPath().
 * resolveFilePath delegates to buildFilePath.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfyv;
import com.google.android.gms.internal.ads.zzfyz;

import java.io.File;

public abstract class FilePaths {
    public static String resolveFilePath(zzfyv path, File file, String fileName) {
        return buildFilePath(file, fileName, zzfyz.zza);
    }

    public static String buildFilePath(File file, String fileName, zzfyz extension) {
        return new File(file, fileName).getPath();
    }
}
