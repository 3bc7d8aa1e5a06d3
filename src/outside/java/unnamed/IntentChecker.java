/*
 * Adapts one of three static checks on K1 to the I1 interface, chosen by mode: 0 and 1 pick the
 * first two, and any other value picks the third.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.I1;
import io.appmetrica.analytics.impl.K1;

public final class IntentChecker implements I1 {
    public final K1 checker;
    public final int mode;

    public IntentChecker(K1 checker, int mode) {
        this.mode=mode;
        this.checker = checker;
    }

    @Override
    public final boolean a(Intent intent) {
        switch(mode) {
        case 0:return K1.a(this.checker, intent);
        case 1:return K1.b(this.checker, intent);
        }
        return K1.c(this.checker, intent);
    }
}
