// Stand-in for DivKit (com.yandex.div:div-json): checks a list read from the JSON as a whole.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
