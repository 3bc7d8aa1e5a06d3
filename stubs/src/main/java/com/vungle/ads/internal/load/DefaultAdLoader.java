// Stand-in for Vungle (Liftoff Monetize): the loader of a placement's ad metadata.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;

public class DefaultAdLoader extends BaseAdLoader {

    public DefaultAdLoader(Placement placement) {
        super(placement);
    }
}
