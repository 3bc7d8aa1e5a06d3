// Stand-in for InMobi SDK internals: writes a status code the way the SDK logs it.
package com.inmobi.media;

public class h6 {
    public static Object a(int code) {
        return "0x" + Integer.toHexString(code);
    }
}
