/*
 * Only wraps the controller passed to the constructor and adds no behaviour of its own.
 */
package unnamed;

/**
 * A full-screen ad of the rendering layer; its controller holds the ad's state.
 */
public class FullScreenAd {
    public final AdController controller;

    public FullScreenAd(AdController controller) {
        this.controller = controller;
    }
}
