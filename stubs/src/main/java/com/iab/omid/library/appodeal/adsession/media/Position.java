// Stand-in for the IAB Open Measurement SDK: where a video ad plays relative to the content.
package com.iab.omid.library.appodeal.adsession.media;

public enum Position {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
