// Stand-in for DivKit (com.yandex.div:div-serialization): reads a template, on top of a parent template if any.
package com.yandex.div.serialization;

import com.yandex.div.data.EntityTemplate;

import org.json.JSONException;

public interface TemplateDeserializer<D, V extends EntityTemplate> extends Deserializer<D, V> {
    /** parent, when not null, gives the values that data leaves out. */
    V deserialize(ParsingContext context, V parent, D data) throws JSONException;

    /** A template read on its own has no parent. */
    @Override
    default V deserialize(ParsingContext context, D data) throws JSONException {
        return deserialize(context, null, data);
    }
}
