// Stand-in for DivKit (com.yandex.div:div-json): checks one value read from the JSON.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
