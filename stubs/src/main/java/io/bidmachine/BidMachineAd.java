// Stand-in for BidMachine: base of the SDK's ads; the stand-in never loads one.
package io.bidmachine;

public class BidMachineAd {

    public BidMachineAd() {
    }

    // Log text of an ad event.
    public static String a(BidMachineAd ad, String event) {
        return String.format("%s - %s", ad, event);
    }
}
