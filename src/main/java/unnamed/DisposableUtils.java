/*
 * Offers an empty noOp, and on class load reads Disposable.Companion, which initializes
 * Disposable.
 */
package unnamed;

import com.yandex.div.core.Disposable;

public abstract class DisposableUtils {
    public static void noOp() {
    }

    static {
        Disposable.Companion companion = Disposable.Companion;
    }
}
