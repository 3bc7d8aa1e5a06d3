// Stand-in for AppLovin MAX: an error passed to load and display callbacks.
package com.applovin.mediation;

/**
 * MAX's MaxError also has getMediatedNetworkErrorCode.
 */
public interface MaxError {
    int getCode();

    String getMessage();
}
