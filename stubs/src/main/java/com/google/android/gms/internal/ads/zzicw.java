// Stand-in for Google Mobile Ads internals: protobuf size arithmetic of the SDK's wire format.
package com.google.android.gms.internal.ads;

public final class zzicw {
    private zzicw() {
    }

    /** Bytes taken by the tag of a field: the varint of the field number shifted past the wire type. */
    public static int zzF(int fieldNumber) {
        int tag = fieldNumber << 3;
        if ((tag & (~0 << 7)) == 0) {
            return 1;
        }
        if ((tag & (~0 << 14)) == 0) {
            return 2;
        }
        if ((tag & (~0 << 21)) == 0) {
            return 3;
        }
        if ((tag & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
