/*
 * Defers one of eleven static n4 calls on a stored target until run, so a single Runnable class
 * can be posted for many actions.
 */
package unnamed;

import com.applovin.impl.n4;

public final class AppLovinActionRunnable implements Runnable {
    public final int action;
    public final n4 target;

    public AppLovinActionRunnable(n4 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 9 each pick a distinct call; the choice is fixed at construction because
        // action is final.
        switch (this.action) {
            case 0:
                n4.t(this.target);
                return;
            case 1:
                n4.j(this.target);
                return;
            case 2:
                n4.u(this.target);
                return;
            case 3:
                n4.k(this.target);
                return;
            case 4:
                n4.m(this.target);
                return;
            case 5:
                n4.n(this.target);
                return;
            case 6:
                n4.o(this.target);
                return;
            case 7:
                n4.i(this.target);
                return;
            case 8:
                n4.s(this.target);
                return;
            case 9:
                n4.l(this.target);
                return;
            // Any other code, negative or above 9, falls through to this call.
            default:
                n4.p(this.target);
                return;
        }
    }
}
