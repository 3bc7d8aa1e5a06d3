/*
 * Whether a reward is granted; declaration order fixes the ordinals.
 */
package unnamed;

public enum RewardType {
    NonRewarded,

    Rewarded
}
