// Stand-in for AppLovin internals: the SDK handle the consent flow reports through.
package com.applovin.impl;

import android.util.Log;

public class m0 {
    public void log(String message) {
        Log.d("AppLovinSdk", message);
    }
}
