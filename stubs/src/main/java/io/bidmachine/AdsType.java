// Stand-in for BidMachine: the kinds of ad the SDK serves.
package io.bidmachine;

public enum AdsType {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    // The wire name of the type.
    public String getName() {
        return name;
    }
}
