// Stand-in for AppLovin internals: sums two counters, absent ones counting as zero.
package com.applovin.impl;

public class w3 {
    public static Object c(Long first, Long second) {
        return (first != null ? first : 0L) + (second != null ? second : 0L);
    }
}
