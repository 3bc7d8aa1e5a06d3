/*
 * Runnable that calls one static method of wl2 on the stored target: b for mode 0, c for mode 1,
 * and a for any other mode.
 */
package unnamed;

public final class WlActionRunnable implements Runnable {
    public final int mode;
    public final yads.wl2 target;

    public WlActionRunnable(yads.wl2 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.mode;
        yads.wl2 target = this.target;
        switch (i) {
            case 0:
                yads.wl2.b(target);
                break;
            case 1:
                yads.wl2.c(target);
                break;
            default:
                yads.wl2.a(target);
                break;
        }
    }
}
