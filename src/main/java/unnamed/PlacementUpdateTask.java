/*
 * Performs one placement status request and moves it from the main handler to the service's worker
 * by re-creating itself with a different kind.
 */
package unnamed;

import com.renlano.client.android.services.action.ActionService;

/**
 * Asks the server again for the status of one rewarded-video placement once its delay has run
 * out. Kind 0 is posted on the main handler and hands the request to the service's worker as
 * kind 1, which makes the (blocking) request.
 */
public final class PlacementUpdateTask implements Runnable {

    public final ActionService service;
    public final String placementId;
    public final int kind;

    public PlacementUpdateTask(ActionService service, String placementId, int kind) {
        this.service = service;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 re-queues itself. The copy keeps the same service and placementId and
        // changes only the kind, so any kind other than 0 makes the request directly.
        if (kind == 0) {
            service.runTask(new PlacementUpdateTask(service, placementId, 1));
        } else {
            service.requestAccountStatus(placementId);
        }
    }
}
