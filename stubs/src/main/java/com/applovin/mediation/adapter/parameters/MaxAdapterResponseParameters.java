// Stand-in for AppLovin MAX: parameters of an adapter ad load.
package com.applovin.mediation.adapter.parameters;

/**
 * Empty here; MAX's interface extends MaxAdapterParameters.
 */
public interface MaxAdapterResponseParameters {
}
