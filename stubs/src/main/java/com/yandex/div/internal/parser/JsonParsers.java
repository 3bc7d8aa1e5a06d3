// Stand-in for DivKit (com.yandex.div:div-json): shared bodies of the parsers' converters.
package com.yandex.div.internal.parser;

public final class JsonParsers {
    private JsonParsers() {
    }

    /** The "do not convert" converter: a JSON value that needs no conversion passes as it is. */
    public static Object b(Object value) {
        return value;
    }
}
