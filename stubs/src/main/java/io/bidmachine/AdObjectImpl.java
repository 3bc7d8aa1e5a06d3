// Stand-in for BidMachine: the SDK's object behind one loaded ad; the stand-in never loads one.
package io.bidmachine;

public class AdObjectImpl {

    public final AdProcessCallback adProcessCallback;
    public final UnifiedAd unifiedAd;

    public AdObjectImpl(AdProcessCallback adProcessCallback, UnifiedAd unifiedAd) {
        this.adProcessCallback = adProcessCallback;
        this.unifiedAd = unifiedAd;
    }

    // Log text for a response handed to an ad object.
    public static String c(AdResponse response) {
        return String.format("AdObject received response - %s", response);
    }

    // The network's ad inside the object.
    public interface UnifiedAd {

        // Tells the network ad whether it is on screen.
        void e(boolean visible);
    }
}
