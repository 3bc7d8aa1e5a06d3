// Stand-in for protobuf-java as renamed inside the Appodeal/BidMachine SDKs: the registry of
// extensions a parser may meet, handing on to protobuf's own.
package com.explorestack.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY =
            new ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

    public final com.google.protobuf.ExtensionRegistryLite registry;

    private ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
