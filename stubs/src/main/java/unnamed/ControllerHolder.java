// Stand-in for the ad SDKs' embedded player UI: the visibility listener a player view registers on
// its controls; when they show or hide it has the view's controller bring its state up to date.
package unnamed;

public final class ControllerHolder implements ControlsVisibilityListener {

    /** The part of a player view that follows the controls' visibility. */
    public interface Controller {
        void update();
    }

    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
