/*
 * Static checks that turn protocol reply parts into a plain success flag, treating any null or
 * missing part as failure.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Success checks for the result parts of server replies. Every result enum of the protocol numbers
 * its OK value 1.
 */
public final class ResultCodes {
    public static final int OK = 1;

    public ResultCodes() {
    }

    /**
     * A money operation succeeded when its header carries the OK status; a null header did not.
     */
    public static boolean isSuccess(HeaderMessage header) {
        return header != null && header.isOk();
    }

    /**
     * A profile operation succeeded when its status is present and OK.
     */
    public static boolean isSuccess(ProfileResultMessage result) {
        return result != null && result.hasStatus && result.status == ProfileResult.OK;
    }

    /**
     * A result whose value is the OK constant of its enum; a missing value counts as failure.
     */
    public static boolean isOk(OneofMessage result) {
        // Each guard covers a case where getNumber cannot be called: no result, no value set, or a
        // value that is not a protocol enum.
        if (result == null || !result.hasValue || !(result.value instanceof Internal.EnumMicro)) {
            return false;
        }
        // Example: a value whose getNumber is 1 passes; 0 or 2 fails.
        return ((Internal.EnumMicro) result.value).getNumber() == OK;
    }
}
