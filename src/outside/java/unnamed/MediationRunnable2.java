/*
 * Runnable that captures a mediation manager, a container view, an ad config and an activity, and
 * on run passes all four to one of two static methods of com.applovin.impl.mediation.h, chosen by
 * mode.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class MediationRunnable2 implements Runnable {
        public final com.applovin.impl.mediation.h mediationManager;
        public final ViewGroup container;
        public final int mode;
        public final AdConfig config;
        public final Activity activity;

        public MediationRunnable2(com.applovin.impl.mediation.h mediationManager, ViewGroup container, AdConfig config, Activity activity, int mode) {
            this.mode = mode;
            this.mediationManager = mediationManager;
            this.container = container;
            this.config = config;
            this.activity = activity;
        }

        @Override
        public final void run() {
            // Mode 0 selects h.a; every other value, negatives included, falls to h.e.
            switch (this.mode) {
                case 0:
                    com.applovin.impl.mediation.h.a(this.mediationManager, this.container, this.config, this.activity);
                    break;
                default:
                    com.applovin.impl.mediation.h.e(this.mediationManager, this.container, this.config, this.activity);
            }

        }
    }
