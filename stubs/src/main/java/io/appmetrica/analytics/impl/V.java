// Stand-in for AppMetrica internals: one piece of data handed to Eb for sending. The stand-in sends
// nothing, so nothing of it is read.
package io.appmetrica.analytics.impl;

public final class V {
}
