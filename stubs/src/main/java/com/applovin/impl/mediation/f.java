// Stand-in for AppLovin MAX internals: turns an adapter's initialization result into the pending
// result the SDK waits on.
package com.applovin.impl.mediation;

import com.applovin.impl.u4;
import com.applovin.mediation.adapter.MaxAdapter;

public class f {
    public static void b(u4 result, MaxAdapter.InitializationStatus status, String errorMessage) {
        u4.complete(result, status == MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, status, errorMessage);
    }
}
