// Stand-in for DivKit (com.yandex.div:div-core): the host's say on tooltips; the project implements no member of it.
package com.yandex.div.core;

public interface DivTooltipRestrictor {
}
