// Stand-in for DivKit (com.yandex.div:div-json): a template read from JSON, resolved later against data.
package com.yandex.div.json;

import com.yandex.div.data.EntityTemplate;

public interface JsonTemplate extends EntityTemplate {
}
