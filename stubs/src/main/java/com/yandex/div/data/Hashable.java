// Stand-in for DivKit (com.yandex.div:div-data): a model that gives a hash of its own properties.
package com.yandex.div.data;

public interface Hashable {
    int hash();
}
