// Stand-in for the IAB Open Measurement SDK: how the user interacted with a video ad.
package com.iab.omid.library.appodeal.adsession.media;

public enum InteractionType {
    CLICK,
    INVITATION_ACCEPTED
}
