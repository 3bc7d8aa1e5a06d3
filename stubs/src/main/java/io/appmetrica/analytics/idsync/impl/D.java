// Stand-in for AppMetrica's id sync internals: the id-sync controller. The stand-in syncs no ids.
package io.appmetrica.analytics.idsync.impl;

public final class D {
}
