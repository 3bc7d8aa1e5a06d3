// Stand-in for the AdCOM protobuf of the BidMachine SDK: whether a VPN or proxy is in use.
package com.explorestack.protobuf.adcom;

public enum ConnectionStatus {
    CONNECTION_STATUS_UNDEFINED,
    CONNECTION_STATUS_ENABLED,
    CONNECTION_STATUS_DISABLED
}
