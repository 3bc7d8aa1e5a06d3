/*
 * Runs one of two fixed jobs of the action service when run is called. The kind given at
 * construction picks the job, and the task keeps no state besides the service and that kind.
 */
package unnamed;

import com.renlano.client.android.services.action.ActionService;

/**
 * Work of the action service that runs on its worker thread; kind picks it.
 * Kind 0: the session is usable; the gift info and the current special offer are loaded.
 * Kind 2: the session is over; the gift info and the per-placement account statuses, which
 * belonged to the user, are dropped (the rewarded-video placements fall back to nothing available).
 */
public final class ActionServiceTask implements Runnable {

    public final ActionService service;
    public final int kind;

    public ActionServiceTask(ActionService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                service.requestGiftInfo();
                service.taskHandler.ensureLoaded();
                // The royal mega bonus listeners get their machines from this request's answer.
                service.royalMegaBonusController.requestRoyalMegaBonuses();
                return;
            case 2: {
                service.clearGiftInfo();
                // The keys are copied before the clear so that each former placement can still be
                // refreshed, and the refresh runs only after every status is gone.
                Object[] placements = service.accountStatusCache.keySet().toArray();
                service.accountStatusCache.clear();
                for (Object placement : placements) {
                    service.refreshCounters((String) placement);
                }
                return;
            }
            default:
                // Only kinds 0 and 2 are handled. Any other value, such as 1, fails when the task
                // runs, not when it is built.
                throw new IllegalStateException("Unknown ActionServiceTask kind " + kind);
        }
    }
}
