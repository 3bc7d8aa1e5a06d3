// Stand-in for Facebook app events: detects a device shake that starts codeless setup; the app only
// implements its listener.
package com.facebook.appevents.codeless;

public final class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
