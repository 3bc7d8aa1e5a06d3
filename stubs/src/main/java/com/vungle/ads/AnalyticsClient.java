// Stand-in for Vungle (Liftoff Monetize): the analytics client; records stay in a small local queue and are never sent.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import java.util.ArrayDeque;

public final class AnalyticsClient {

    private static final int MAX_PENDING = 100;
    // Oldest records are dropped first, so the queue cannot grow without bound.
    private static final ArrayDeque<String> PENDING = new ArrayDeque<>();

    private AnalyticsClient() {
    }

    // Flush: the stand-in has no endpoint, so the pending records are dropped.
    public static void b() {
        synchronized (PENDING) {
            PENDING.clear();
        }
    }

    // Records a metric.
    public static void c(Sdk.SDKMetric.SDKMetricType type, long value, LogEntry entry, String meta) {
        record("metric " + type + "=" + value + " " + entry + " " + meta);
    }

    // Records an error.
    public static void d(Sdk.SDKError.Reason reason, String message, LogEntry entry) {
        record("error " + reason + ": " + message + " " + entry);
    }

    private static void record(String line) {
        synchronized (PENDING) {
            if (PENDING.size() >= MAX_PENDING) {
                PENDING.removeFirst();
            }
            PENDING.addLast(line);
        }
    }
}
