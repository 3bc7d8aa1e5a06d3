// Stand-in for DivKit (com.yandex.div:div-core): rebinding a layout in place; only its error type is used here.
package com.yandex.div.core.view2.reuse;

public final class RebindTask {
    private RebindTask() {
    }

    /** A part of the new layout that cannot be rebound in place. */
    public static final class UnsupportedElementException extends Exception {
        public UnsupportedElementException(String message) {
            super(message);
        }
    }
}
