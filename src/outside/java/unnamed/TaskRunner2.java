/*
 * Runnable that passes its target to one static f1 method picked by mode: 0 calls i, 1 calls d,
 * and any other value calls e.
 */
package unnamed;

import com.applovin.impl.f1;

public final class TaskRunner2 implements Runnable {
    public final int mode;
    public final f1 target;

    public TaskRunner2(f1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                f1.i(this.target);
                return;
            case 1:
                f1.d(this.target);
                return;
            default:
                f1.e(this.target);
                return;
        }
    }
}
