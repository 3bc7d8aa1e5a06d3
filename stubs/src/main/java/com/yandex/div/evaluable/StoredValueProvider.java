// Stand-in for DivKit (com.yandex.div:div-evaluable): gives expressions the values stored across sessions.
package com.yandex.div.evaluable;

public interface StoredValueProvider {
    /** The stored value named name, or null where there is none. */
    Object get(String name);
}
