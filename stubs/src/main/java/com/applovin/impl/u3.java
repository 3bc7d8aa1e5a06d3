// Stand-in for AppLovin internals: folds values, one pair at a time.
package com.applovin.impl;

public class u3 {
    public interface b {
        Object a(Object other);
    }
}
