// Stand-in for AppLovin MAX: parameters of an adapter initialization.
package com.applovin.mediation.adapter.parameters;

/**
 * Empty here; MAX's interface extends MaxAdapterParameters.
 */
public interface MaxAdapterInitializationParameters {
}
