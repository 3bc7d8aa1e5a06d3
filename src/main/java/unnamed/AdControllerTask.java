/*
 * Wraps one of two controller steps as an object that AdCallbacks can run with a value. The
 * constructor used fixes the kind, which decides how the value is cast and used.
 */
package unnamed;

/**
 * A step an ad controller runs through AdCallbacks.runSafely on a value. Kind 1 destroys the
 * ad phase it is given. Built with a phase (kind 2), it takes the error that phase failed with
 * after the ad was shown and reports it to the controller's listener as a show failure.
 */
public final class AdControllerTask {
    public final AdController controller;
    public final int kind;
    /** The phase whose failure kind 2 reports; null for kind 1. */
    public final AdPhase phase;

    public AdControllerTask(AdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
        this.phase = null;
    }

    public AdControllerTask(AdController controller, AdPhase phase) {
        this.controller = controller;
        this.kind = 2;
        this.phase = phase;
    }

    public void accept(Object value) {
        // Kind 1 needs an AdPhase value. Every other kind, meaning kind 2 here, needs an
        // AdLoadError and logs the stored phase with it.
        if (kind == 1) {
            ((AdPhase) value).destroy();
            return;
        }
        AdLoadError error = (AdLoadError) value;
        AdLog.log(controller.logTag, "onAdShowFailed (%s) - %s", true, phase, error);
        controller.listener.onAdShowFailed(controller, error);
    }
}
