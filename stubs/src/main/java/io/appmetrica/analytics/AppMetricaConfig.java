// Stand-in for AppMetrica: the configuration AppMetrica is activated with. The stand-in sends
// nothing, so no setting is read and the app reads none.
package io.appmetrica.analytics;

/**
 * AppMetrica's configuration carries the API key and the other activation settings and is made
 * through a builder; this stub has no fields and no builder.
 */
public final class AppMetricaConfig {
}
