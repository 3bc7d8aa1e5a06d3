// Stand-in for AppLovin MAX internals: the publisher listener a banner reports display results to.
package com.applovin.impl.mediation.ads.a;

import com.applovin.mediation.MaxAdListener;

public class a {
    public final MaxAdListener listener;

    public a(MaxAdListener listener) {
        this.listener = listener;
    }
}
