// Stand-in for BidMachine: which creatives a placement accepts.
package io.bidmachine;

public enum AdContentType {
    All,
    Static,
    Video
}
