/*
 * Holds an updater and a kind and, when run, either closes the updater's activity or clears its
 * adapter.
 */
package unnamed;

/**
 * A deferred step of the registration waiting screen's member list, chosen by kind. Kind 1 runs
 * once the tournament is finished or aborted: the waiting screen closes, unless it is gone.
 */
public final class MemberUpdaterTask implements Runnable {
    public final MemberUpdater updater;
    public final int kind;

    public MemberUpdaterTask(MemberUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // finish is skipped when the activity is already finishing, so it is not finished
                // twice.
                if (!updater.activity.isFinishing()) {
                    updater.activity.finish();
                }
                break;
            default:
                // Any other kind clears the list, leaving the placeholders to the next full info.
                ((ThreadSafeListAdapter) updater.adapter).clearItems();
                break;
        }
    }
}
