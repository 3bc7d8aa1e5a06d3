/*
 * Runnable that calls one of three static Uk methods on the stored target, chosen by action: 0
 * calls a, 1 calls c, and any other value calls b.
 */
package unnamed;

import com.inmobi.media.Uk;

public final class UkActionRunnable implements Runnable {

    public final Uk target;
    public final int action;

    public UkActionRunnable(Uk uk, int i) {
        this.action = i;
        this.target = uk;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Uk.a(target);
                break;
            case 1:
                Uk.c(target);
                break;
            default:
                Uk.b(target);
                break;
        }
    }
}
