// Stand-in for InMobi SDK internals: reads the id from the app set id the device gave.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class B1 {
    public static Object a(AppSetIdInfo info) {
        return info.getId();
    }
}
