// Stand-in for the ad SDKs' embedded player UI: a listener told when a player's controls show or
// hide. The controls animator finds each one in the control view's listener list.
package unnamed;

public interface ControlsVisibilityListener {
}
