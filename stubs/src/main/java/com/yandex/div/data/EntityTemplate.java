// Stand-in for DivKit (com.yandex.div:div-data): the mark of a parsed template, the input of a TemplateResolver.
package com.yandex.div.data;

public interface EntityTemplate {
}
