/*
 * Callback that runs after an asynchronous step and finishes an ad phase through its controller.
 * The mode picks the success action: 0 only removes the element handler from the controller. Any
 * other mode logs the removal, applies an AdViewTaskAction to the handler and then destroys it.
 * Errors are only logged.
 */
package unnamed;

public final class AdPhaseRemovalTask implements GameListener {
    public final int mode;
    public final AdPhaseController controller;
    public final ElementActionHandler adPhase;

    public AdPhaseRemovalTask(AdPhaseController adPhaseController, ElementActionHandler elementActionHandler, int i) {
        this.mode = i;
        this.controller = adPhaseController;
        this.adPhase = elementActionHandler;
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                this.controller.remove(this.adPhase);
                return;
            default:
                AdPhaseController adPhaseController = this.controller;
                ElementActionHandler elementActionHandler = this.adPhase;
                // The log is written before the handler is destroyed, while it can still be passed
                // as the format argument.
                AdaptiveRenderingCallback.log(adPhaseController.logTag, "removeAndDestroyAdPhaseController (%s)", false, elementActionHandler);
                // The action runs on the handler before destroy, so it still sees the handler in
                // its live state.
                JsonValues.apply(elementActionHandler, new AdViewTaskAction(adPhaseController, 1));
                adPhaseController.destroy(elementActionHandler);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                AdaptiveRenderingCallback.logThrowable(th);
                return;
            default:
                AdaptiveRenderingCallback.logThrowable(th);
                return;
        }
    }

    @Override
    public final void run() {
        // The task hands itself to StringConcatenator.dispatch instead of doing the work inline.
        StringConcatenator.dispatch(this);
    }
}
