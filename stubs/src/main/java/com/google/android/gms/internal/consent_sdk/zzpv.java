// Stand-in for Play services User Messaging Platform internals: the protobuf size helper the app's generated code calls.
package com.google.android.gms.internal.consent_sdk;

public final class zzpv {
    private zzpv() {
    }

    /** Bytes the value takes as an unsigned varint (1 to 5). */
    public static int zzC(int value) {
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        return 5;
    }
}
