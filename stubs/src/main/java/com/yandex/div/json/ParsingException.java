// Stand-in for DivKit (com.yandex.div:div-json): the unchecked error of reading or writing the layout JSON.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
    /** Reason codes. */
    public static final int MISSING_VALUE = 1;
    public static final int INVALID_VALUE = 2;
    public static final int TYPE_MISMATCH = 3;
    public static final int MISSING_TEMPLATE = 4;

    /**
     * An int code in this stub; DivKit's own ParsingException holds a ParsingExceptionReason enum.
     */
    public final int reason;

    public ParsingException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
