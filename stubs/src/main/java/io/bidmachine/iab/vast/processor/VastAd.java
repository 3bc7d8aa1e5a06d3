// Stand-in for BidMachine (IAB VAST): a parsed VAST ad; the stand-in never receives one.
package io.bidmachine.iab.vast.processor;

public class VastAd {

    public VastAd() {
    }
}
