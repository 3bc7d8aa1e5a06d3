// Stand-in for DivKit (com.yandex.div:div-serialization): reads a value of type V from data of type D (JSON).
package com.yandex.div.serialization;

import org.json.JSONException;

public interface Deserializer<D, V> {
    V deserialize(ParsingContext context, D data) throws JSONException;
}
