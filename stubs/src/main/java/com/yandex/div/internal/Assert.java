// Stand-in for DivKit (com.yandex.div:div-core): the library's internal checks.
package com.yandex.div.internal;

public final class Assert {
    private Assert() {
    }

    /** A state the code holds impossible was reached. */
    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
