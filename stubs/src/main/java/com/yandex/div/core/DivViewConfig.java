// Stand-in for DivKit (com.yandex.div:div-core): per-view settings of the host; the project implements no member of it.
package com.yandex.div.core;

public interface DivViewConfig {
}
