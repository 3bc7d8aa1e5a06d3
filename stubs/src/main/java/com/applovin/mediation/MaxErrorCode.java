// Stand-in for AppLovin MAX: error codes; the stand-in reports NO_FILL for every load.
package com.applovin.mediation;

public final class MaxErrorCode {
    /**
     * Only NO_FILL here; MAX defines many more codes.
     */
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }
}
