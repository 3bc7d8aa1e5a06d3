// Stand-in for InMobi SDK internals: the bridge between an ad's web view and the SDK. The stand-in
// has no ad in it, so the calls it receives are only kept in order.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class Ca {
    private final List<String> calls = new ArrayList<>();

    private static void record(Ca bridge, String call) {
        synchronized (bridge.calls) {
            bridge.calls.add(call);
        }
    }

    public static void a(Ca bridge, String argument) {
        record(bridge, "a(" + argument + ")");
    }

    public static void b(Ca bridge, String argument) {
        record(bridge, "b(" + argument + ")");
    }

    public static void c(Ca bridge, String argument) {
        record(bridge, "c(" + argument + ")");
    }

    public static void a(Ca bridge, String first, String second) {
        record(bridge, "a(" + first + ", " + second + ")");
    }

    public static void b(Ca bridge, String first, String second) {
        record(bridge, "b(" + first + ", " + second + ")");
    }

    public static void c(Ca bridge, String first, String second) {
        record(bridge, "c(" + first + ", " + second + ")");
    }

    public static void d(Ca bridge, String first, String second) {
        record(bridge, "d(" + first + ", " + second + ")");
    }

    public static void e(Ca bridge, String first, String second) {
        record(bridge, "e(" + first + ", " + second + ")");
    }

    public static void f(Ca bridge, String first, String second) {
        record(bridge, "f(" + first + ", " + second + ")");
    }

    public static void a(Ca bridge, int value) {
        record(bridge, "a(" + value + ")");
    }

    public static void a(pi placement, Ca bridge, String argument) {
        record(bridge, placement.placementId + ": " + argument);
    }
}
