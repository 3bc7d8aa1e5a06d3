// Stand-in for Mintegral (com.mbridge.msdk): a style component of an ad template; no template ever loads here.
package com.mbridge.msdk.config.component.style;

public class StyleCpt {

    // Set once the deferred style pass has run; nothing is drawn because no ad fills.
    public volatile boolean applied;

    public StyleCpt() {
    }

    // The deferred style pass the SDK posts; it only marks the component as styled.
    public static void g(StyleCpt component) {
        if (component != null) {
            component.applied = true;
        }
    }
}
