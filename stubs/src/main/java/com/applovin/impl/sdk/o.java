// Stand-in for AppLovin internals: a value with the time it was last set.
package com.applovin.impl.sdk;

public class o {
    private Object value;
    private long updatedAtMillis;

    public static void a(o holder, Long timestampMillis, Object value) {
        synchronized (holder) {
            holder.value = value;
            holder.updatedAtMillis = timestampMillis != null ? timestampMillis : System.currentTimeMillis();
        }
    }
}
