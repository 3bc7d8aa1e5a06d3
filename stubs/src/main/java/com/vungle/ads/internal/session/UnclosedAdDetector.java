// Stand-in for Vungle (Liftoff Monetize): remembers ads that were opened and not closed yet.
package com.vungle.ads.internal.session;

import java.util.ArrayList;
import java.util.List;

public class UnclosedAdDetector {

    public final List<String> unclosedAdTokens = new ArrayList<>();

    public UnclosedAdDetector() {
    }

    // The ad with this token was closed.
    public static void a(UnclosedAdDetector detector, String adToken) {
        synchronized (detector.unclosedAdTokens) {
            detector.unclosedAdTokens.remove(adToken);
        }
    }

    // The ads still open, as a copy.
    public static List<String> b(UnclosedAdDetector detector) {
        synchronized (detector.unclosedAdTokens) {
            return new ArrayList<>(detector.unclosedAdTokens);
        }
    }

    // The open ads were reported (the stand-in reports to no one), so the list starts over.
    public static void c(UnclosedAdDetector detector) {
        if (detector != null) {
            synchronized (detector.unclosedAdTokens) {
                detector.unclosedAdTokens.clear();
            }
        }
    }
}
