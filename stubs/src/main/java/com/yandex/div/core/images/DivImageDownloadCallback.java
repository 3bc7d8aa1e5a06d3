// Stand-in for DivKit (com.yandex.div:div-core): hears how an image download ended; no image is downloaded here.
package com.yandex.div.core.images;

public abstract class DivImageDownloadCallback {
}
