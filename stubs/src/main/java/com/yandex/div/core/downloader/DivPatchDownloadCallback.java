// Stand-in for DivKit (com.yandex.div:div-core): hears how a layout patch download ended; the project never downloads one.
package com.yandex.div.core.downloader;

public interface DivPatchDownloadCallback {
}
