// Stand-in for AppLovin's internal ranked entry: an entry the SDK orders by its priority. No
// AppLovin ad fills in this build, so the SDK makes none.
package com.applovin.impl;

public class f8 {
    public int priority;
}
