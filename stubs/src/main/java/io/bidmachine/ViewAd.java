// Stand-in for BidMachine: an ad that is shown inside a view of the app.
package io.bidmachine;

public interface ViewAd {
}
