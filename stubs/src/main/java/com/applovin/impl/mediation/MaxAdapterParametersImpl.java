// Stand-in for AppLovin MAX internals: the parameters handed to an adapter.
package com.applovin.impl.mediation;

import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class MaxAdapterParametersImpl implements MaxAdapterInitializationParameters, MaxAdapterResponseParameters {
    public final String adUnitId;

    public MaxAdapterParametersImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
