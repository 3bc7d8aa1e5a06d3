// Stand-in for DivKit (com.yandex.div:div-core): a host extension of layout views; its hooks' default bodies are the project's own.
package com.yandex.div.core.extension;

public interface DivExtensionHandler {
}
