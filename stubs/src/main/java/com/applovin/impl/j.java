// Stand-in for AppLovin internals: passes messages from an ad's web content to the SDK side.
package com.applovin.impl;

public class j {
    public static void a(j bridge, b callback, String type, String content) {
        callback.a(type, content);
    }

    public interface b {
        void a(String type, String content);
    }
}
