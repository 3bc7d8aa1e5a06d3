// Stand-in for DivKit (com.yandex.div:div-core): hears how a layout was rebound; its hooks' default bodies are the project's own.
package com.yandex.div.core.view2.reuse;

public interface ComplexRebindReporter {
}
