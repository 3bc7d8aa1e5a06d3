// Stand-in for DivKit (com.yandex.div:div-core): a subscription or resource that closing gives up.
package com.yandex.div.core;

import java.io.Closeable;

public interface Disposable extends Closeable {
    @Override
    void close();

    /** The library's companion object; the project only loads it. */
    Companion Companion = new Companion();

    /**
     * DivKit's companion holds a NULL Disposable whose close does nothing; this stub's companion
     * is empty.
     */
    final class Companion {
        private Companion() {
        }
    }
}
