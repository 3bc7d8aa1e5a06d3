// Stand-in for InMobi SDK internals: opens one of the SDK's stores in the app's preferences.
package com.inmobi.media;

import android.content.Context;

public class q {
    public static Object a(Context context, k store) {
        return context.getSharedPreferences("com.im.keyValueStore." + store.name, Context.MODE_PRIVATE);
    }
}
