/*
 * Base class holding, for subclasses, a keyed value map, an insertion-ordered closeable set and a
 * volatile cleared flag, with an empty onCleared hook.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class CloseableHolder {

    public final HashMap mKeyedValues = new HashMap<>();
    public final LinkedHashSet mCloseables = new LinkedHashSet<>();
    public volatile boolean mCleared = false;

    public static void closeQuietly(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException e) {
                // An IOException from close is rethrown wrapped in RuntimeException; objects that
                // are not Closeable are ignored.
                throw new RuntimeException(e);
            }
        }
    }

    public void onCleared() {
    }
}
