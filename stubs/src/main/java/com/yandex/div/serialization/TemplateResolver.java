// Stand-in for DivKit (com.yandex.div:div-serialization): turns a template and the data it is applied to into a value.
package com.yandex.div.serialization;

import com.yandex.div.data.EntityTemplate;

import org.json.JSONException;

public interface TemplateResolver<D, T extends EntityTemplate, V> {
    V resolve(ParsingContext context, T template, D data) throws JSONException;
}
