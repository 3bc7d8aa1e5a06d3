// Stand-in for InMobi SDK internals: runs SDK work and hands its result on.
package com.inmobi.media;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class l1 {
    public static void a(l1 runner, Function0 work, Function1 onResult) {
        onResult.invoke(work.invoke());
    }

    public static void a(l1 runner, pi placement, String message) {
        Log.d("InMobi", placement.placementId + ": " + message);
    }
}
