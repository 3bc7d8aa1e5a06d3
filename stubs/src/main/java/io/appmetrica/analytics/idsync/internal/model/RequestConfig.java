// Stand-in for AppMetrica's id sync: the settings of one id-sync request. The stand-in sends no
// request, so nothing of it is read.
package io.appmetrica.analytics.idsync.internal.model;

public final class RequestConfig {
}
