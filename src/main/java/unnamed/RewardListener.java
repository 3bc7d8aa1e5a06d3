/*
 * Three no-argument callbacks that an ad source calls as its rewarded ad progresses.
 */
package unnamed;

/**
 * Follows a rewarded ad: its view attached to and detached from the window, and the reward earned.
 */
public interface RewardListener {
    void onAttached();

    void onDetached();

    void onRewarded();
}
