// Stand-in for InMobi SDK internals: log lines of the rendering view.
package com.inmobi.media;

public class Hc {
    public static String b() {
        return "Render view created";
    }

    public static String d() {
        return "Render view destroyed";
    }
}
