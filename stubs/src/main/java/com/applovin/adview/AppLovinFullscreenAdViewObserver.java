// Stand-in for AppLovin SDK: follows the lifecycle of the activity a full-screen ad is shown in.
package com.applovin.adview;

import com.applovin.impl.p2;

public class AppLovinFullscreenAdViewObserver {
    public final p2 presenter;

    public AppLovinFullscreenAdViewObserver(p2 presenter) {
        this.presenter = presenter;
    }
}
