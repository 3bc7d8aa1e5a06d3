/*
 * Carries a numbered job with its two arguments to a thread and runs it there. The only job it
 * knows, 11, builds a TwoArgDispatchRunnable of kind 12 from the same player and update and runs
 * it at once, on the thread running this runnable.
 */
package unnamed;

/**
 * Work a player posts to its application thread; kind 11 hands a playback info update to the
 * player that made it (TwoArgDispatchRunnable kind 12 reconciles it there).
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object player;
    public final Object update;

    public TaggedRunnable(int kind, Object player, Object update) {
        this.kind = kind;
        this.player = player;
        this.update = update;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                new TwoArgDispatchRunnable(12, player, update).run();
                return;
            default:
                // Any other kind is a programming error, so it fails loudly instead of being
                // dropped.
                throw new IllegalStateException("Unknown task " + kind);
        }
    }
}
