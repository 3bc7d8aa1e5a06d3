// Stand-in for DivKit (com.yandex.div:div-serialization): reads a value of type V from data of type D (JSON).
package com.yandex.div.serialization;

import org.json.JSONException;

/**
 * The library has one method, deserialize. The project's readers implement it under that name or,
 * where a template reader had to keep a second method of the same signature apart, as
 * deserialize_2. Each default hands on to the other, so an implementer overrides either one.
 */
public interface Deserializer<D, V> {
    default V deserialize(ParsingContext context, D data) throws JSONException {
        return deserialize_2(context, data);
    }

    default V deserialize_2(ParsingContext context, D data) throws JSONException {
        return deserialize(context, data);
    }
}
