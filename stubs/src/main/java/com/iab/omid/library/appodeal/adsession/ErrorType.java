// Stand-in for the IAB Open Measurement SDK: the kind of an error reported to a session.
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
