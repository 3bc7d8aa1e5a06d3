/*
 * Unchecked exception for unavailable services; its constructor takes an error code.
 */
package com.nokia.android.gms.common;

public class GooglePlayServicesNotAvailableException extends
        RuntimeException
{

    public static final long serialVersionUID = 1L;

    public GooglePlayServicesNotAvailableException(int errorCode) {
    }

}
