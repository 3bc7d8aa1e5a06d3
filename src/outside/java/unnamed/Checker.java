/*
 * Deferred boolean check usable as a Kotlin no-argument function: invoke runs one of four static
 * checks on the stored target, chosen by kind.
 */
package unnamed;

import com.inmobi.media.Gc;
import com.inmobi.media.R5;
import com.inmobi.media.Uc;

import kotlin.jvm.functions.Function0;

public final class Checker implements Function0 {
    public final int kind;
    public final Uc target;

    public Checker(Uc uc, int i) {
        this.kind = i;
        this.target = uc;
    }

    @Override
    public final Object invoke() {
        Uc uc;
        int i = this.kind;
        uc = this.target;
        switch (i) {
            case 0:
                return Boolean.valueOf(Gc.a(uc));
            case 1:
                return Boolean.valueOf(R5.a(uc));
            case 2:
                return Boolean.valueOf(com.inmobi.media.c3.a(uc));
            // Any kind other than 0, 1 or 2 falls through to this check.
            default:
                return Boolean.valueOf(com.inmobi.media.sj.a(uc));
        }
    }
}
