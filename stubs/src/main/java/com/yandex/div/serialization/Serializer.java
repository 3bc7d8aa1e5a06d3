// Stand-in for DivKit (com.yandex.div:div-serialization): writes a value of type V as data of type D (JSON).
package com.yandex.div.serialization;

public interface Serializer<D, V> {
    D serialize(ParsingContext context, V value);
}
