/*
 * Static lifecycle and event hooks that take a component, each with an empty body, so every call
 * returns without effect.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzbv;

public abstract class AdEventHooks {
    public static void onCreate(zzaej component) {
    }

    public static void onDestroy(zzaej component) {
    }

    public static void onResume(zzaej component) {
    }

    public static void onEvent(zzaej component, zzbv event) {
    }
}
