/*
 * Defers one of three static calls on a Ca object with a string argument: mode 0 calls Ca.a, mode
 * 1 calls Ca.c, and any other mode calls Ca.b.
 */
package unnamed;

import com.inmobi.media.Ca;

public final class CaTask implements Runnable {

    public final int mode;

    public CaTask(Ca c, String str, int mode) {
        this.mode = mode;
        this.target = c;
        this.argument = str;
    }

    public final Ca target;
    public final String argument;

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                Ca.a(this.target, this.argument);
                break;
            case 1:
                Ca.c(this.target, this.argument);
                break;
            default:
                Ca.b(this.target, this.argument);
        }
    }
}
