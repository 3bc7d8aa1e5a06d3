// Stand-in for AppLovin MAX internals: wraps one network adapter and guards every call into it.
// No network SDK stands behind it: initialization completes, loads find no fill.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.util.Log;

import com.applovin.impl.a3;
import com.applovin.impl.mediation.ads.a.a_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class h {
    private static final String TAG = "MediationAdapterWrapper";

    public final String adapterName;
    public final a_2 loadListener;

    public h(String adapterName, a_2 loadListener) {
        this.adapterName = adapterName;
        this.loadListener = loadListener;
    }

    public static void p(h adapter, MaxAdapter.OnCompletionListener listener,
                         MaxAdapterInitializationParameters parameters, Activity activity) {
        listener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, null);
    }

    public static void g(h adapter, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
        String adUnitId = parameters instanceof MaxAdapterParametersImpl
                ? ((MaxAdapterParametersImpl) parameters).adUnitId : null;
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoadFailed(adUnitId,
                    new MaxErrorImpl(MaxErrorCode.NO_FILL, adapter.adapterName + " has no " + format.getLabel() + " ad"));
        }
    }

    /** Runs an adapter operation; a throwing adapter must not take the app down, so it is logged. */
    public static void r(h adapter, String operation, Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable t) {
            Log.e(TAG, "Failed operation " + operation + " for " + adapter.adapterName, t);
        }
    }

    public static void q(h adapter, a3 response, Runnable runnable) {
        r(adapter, "ad unit " + response.adUnitId, runnable);
    }

    public static void f(h adapter, Runnable runnable) {
        r(adapter, "callback", runnable);
    }
}
