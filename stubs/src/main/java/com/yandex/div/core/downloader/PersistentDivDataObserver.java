// Stand-in for DivKit (com.yandex.div:div-core): hears that a layout's data changed for good; the project keeps none.
package com.yandex.div.core.downloader;

public interface PersistentDivDataObserver {
}
