// Stand-in for Play services Measurement internals: argument-count checks of its rule interpreter.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Throws IllegalArgumentException unless the operation got exactly the expected number of arguments. */
    public static void zzh(String operation, int expected, List<?> arguments) {
        if (arguments.size() != expected) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    operation, expected, arguments.size()));
        }
    }
}
