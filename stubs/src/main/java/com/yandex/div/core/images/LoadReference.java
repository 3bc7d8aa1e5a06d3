// Stand-in for DivKit (com.yandex.div:div-core): a load in progress that its owner may cancel.
package com.yandex.div.core.images;

public interface LoadReference {
    void cancel();
}
