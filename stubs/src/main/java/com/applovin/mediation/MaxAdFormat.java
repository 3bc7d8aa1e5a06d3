// Stand-in for AppLovin MAX: an ad format with the label reported with revenue; the app uses rewarded ads only.
package com.applovin.mediation;

/**
 * Only REWARDED here; MAX also has BANNER, INTERSTITIAL.
 */
public final class MaxAdFormat {
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label='" + label + "'}";
    }
}
