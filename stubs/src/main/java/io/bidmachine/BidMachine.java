// Stand-in for BidMachine: the SDK entry. There is no auction, so no bid token can be made.
package io.bidmachine;

import android.content.Context;

import java.util.List;

public final class BidMachine {

    private BidMachine() {
    }

    // Hands the bid token of a placement to the callback; without an auction it is empty, which the
    // SDK gives whenever no token is available.
    public static void b(BidTokenCallback callback, Context context, AdPlacementConfig placementConfig) {
        callback.onCallback("");
    }

    // Log texts.
    public static String c(String message, List<?> values) {
        return String.format("%s: %s", message, values);
    }

    public static String i(boolean enabled) {
        return String.format("setTestMode - %s", enabled);
    }
}
