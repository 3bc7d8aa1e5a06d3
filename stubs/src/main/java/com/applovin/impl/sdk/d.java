// Stand-in for AppLovin internals: runs the caching jobs of an ad and reports their outcome.
package com.applovin.impl.sdk;

import android.util.Log;

import java.io.File;

public class d {
    private static final String TAG = "AdCacheProcessor";

    /** Runs a job for an ad; a failed job is logged, the ad is then shown without cached files. */
    public static void a(d processor, com.applovin.impl.sdk.ad.b ad, b job) {
        job.a(success -> {
            if (!success) {
                Log.w(TAG, "Caching failed for zone " + ad.zoneId);
            }
        });
    }

    public static void b(d processor, File file, c task, a listener) {
        listener.a(task.a(file));
    }

    public interface a {
        void a(boolean success);
    }

    public interface b {
        void a(a listener);
    }

    public interface c {
        boolean a(File file);
    }
}
