/*
 * Returns the shared immutable empty map for any argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhj;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMapUtils {
    public static Map emptyMap(zzhj zzhj) {
        return Collections.emptyMap();
    }
}
