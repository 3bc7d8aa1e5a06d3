// Stand-in for AppLovin internals: a message produced while an ad is processed.
package com.applovin.impl;

public class h1 {
    public final String message;

    public h1(String message) {
        this.message = message;
    }
}
