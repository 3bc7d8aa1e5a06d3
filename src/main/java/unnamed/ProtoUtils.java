/*
 * Static helpers for status checks and for converting milliseconds to a Timestamp.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.google.protobuf.micro.Internal;

/**
 * Small helpers around protocol messages.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /**
     * Whether a message's status is the success code. Every result enum of the protocol numbers
     * OK as 1, so any of them is accepted; a missing status is no success.
     */
    public static boolean isValidStatus(Object status) {
        return status instanceof Internal.EnumMicro && ((Internal.EnumMicro) status).getNumber() == 1;
    }

    /** A protobuf timestamp of a time in milliseconds since the epoch. */
    public static Timestamp toTimestamp(long millis) {
        // floorDiv and floorMod keep nanos in 0..999,999,999 for times before the epoch: -1500 ms
        // gives seconds -2 and nanos 500,000,000, not -1 and -500,000,000.
        long seconds = Math.floorDiv(millis, 1000L);
        // The int cast applies to the floorMod result, which is below 1000, so the product stays
        // under 1,000,000,000 and cannot overflow.
        int nanos = (int) Math.floorMod(millis, 1000L) * 1_000_000;
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
