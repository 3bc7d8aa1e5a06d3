// Stand-in for AppLovin internals: the countdown shown before a full-screen ad can be closed.
package com.applovin.impl.sdk;

public class j {
    public static void b(a countdown, int secondsLeft) {
        countdown.secondsLeft = secondsLeft;
    }

    public static class a {
        public int secondsLeft;
    }
}
