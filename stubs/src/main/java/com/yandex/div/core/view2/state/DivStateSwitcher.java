// Stand-in for DivKit (com.yandex.div:div-core): switches the states of a layout; the project only chooses one.
package com.yandex.div.core.view2.state;

public interface DivStateSwitcher {
}
