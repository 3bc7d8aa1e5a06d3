// Stand-in for AppLovin MAX: the reward of a watched rewarded ad; no ad is watched here, so no reward exists.
package com.applovin.mediation;

/**
 * Empty here; MAX's MaxReward has getLabel and getAmount.
 */
public interface MaxReward {
}
