// Stand-in for BidMachine's renderer: the lifecycle events an ad view's state records once each.
package unnamed;

public enum AdLifecycleEvent {
    Clicked,
    Expired,
    Finished
}
