// Stand-in for InMobi SDK internals: the start-up steps of the SDK's components, run in the
// background; offline, each step only records that it ran. The suppliers are its log lines.
package com.inmobi.media;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class B5 {
    private static final Set<String> doneSteps = Collections.synchronizedSet(new LinkedHashSet<>());

    public static void L() {
        doneSteps.add("config");
    }

    public static void N() {
        doneSteps.add("session");
    }

    public static void H() {
        doneSteps.add("crash-monitor");
    }

    public static void F() {
        doneSteps.add("asset-cache");
    }

    public static void J() {
        doneSteps.add("signals");
    }

    public static void P() {
        doneSteps.add("telemetry");
    }

    public static String C() {
        return "SDK components starting";
    }

    public static String c() {
        return "Config loaded from defaults; no network";
    }

    public static String a() {
        return "Session started";
    }

    public static String D() {
        return "SDK components started: " + doneSteps;
    }

    public static String d() {
        return "Asset cache ready";
    }

    public static String b() {
        return "Signals collection ready";
    }
}
