// Stand-in for AppMetrica's id sync internals: runs one id-sync request. Analytics sends nothing,
// so the request is dropped.
package io.appmetrica.analytics.idsync.impl;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

public final class n {
    // Analytics sends nothing: the id-sync request is not made.
    public static void a(D controller, n runner, RequestConfig config) {
    }
}
