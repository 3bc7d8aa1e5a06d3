/*
 * Runnable that calls one of two static ps methods with a stored owner and argument: action 0
 * chooses a, and any other value chooses b.
 */
package unnamed;

public final class DispatchRunnable9 implements Runnable {
    public final int action;
    public final yads.ps owner;
    public final yads.g9 argument;

    public DispatchRunnable9(yads.ps owner, yads.g9 argument, int action) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                yads.ps.a(this.owner, this.argument);
                return;
            default:
                yads.ps.b(this.owner, this.argument);
                return;
        }
    }
}
