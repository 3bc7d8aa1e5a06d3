// Stand-in for AppLovin's internal entry ordering: b orders two entries by priority, lowest first.
package com.applovin.impl;

public final class e8 {
    private e8() {
    }

    public static int b(f8 left, f8 right) {
        return Integer.compare(left.priority, right.priority);
    }
}
