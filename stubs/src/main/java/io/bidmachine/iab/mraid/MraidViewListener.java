// Stand-in for BidMachine (IAB MRAID): the listener an MRAID view tells that it closed.
package io.bidmachine.iab.mraid;

public interface MraidViewListener {
    void onClose(MraidView view);

    void onError(MraidView view, unnamed.MraidError error);
}
