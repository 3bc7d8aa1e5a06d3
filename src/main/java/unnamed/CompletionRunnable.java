/*
 * A Runnable wrapper that can be scheduled to run a mini game task's finish step.
 */
package unnamed;

/**
 * Ends a mini game step once its animations are over; kind 12 is the blackjack card flip, whose
 * counter runs this after the last flip.
 */
public final class CompletionRunnable implements Runnable {

    public final MiniGameTask task;
    public final int kind;

    public CompletionRunnable(MiniGameTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind does not change this: every kind calls finish on the task.
        task.finish();
    }
}
