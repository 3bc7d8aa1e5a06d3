// Stand-in for AppLovin internals: fills the macros of tracking urls with known values.
package com.applovin.impl;

import java.util.Map;

public class r7 {
    public final Map<String, String> macros;

    public r7(Map<String, String> macros) {
        this.macros = macros;
    }

    public static Object e1(r7 filler, j5 tracker) {
        String url = tracker.url;
        for (Map.Entry<String, String> entry : filler.macros.entrySet()) {
            url = url.replace(entry.getKey(), entry.getValue());
        }
        return url;
    }
}
