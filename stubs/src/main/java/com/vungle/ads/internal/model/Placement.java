// Stand-in for Vungle (Liftoff Monetize): a placement configured for the app.
package com.vungle.ads.internal.model;

public class Placement {

    public final String referenceId;

    public Placement(String referenceId) {
        this.referenceId = referenceId;
    }
}
