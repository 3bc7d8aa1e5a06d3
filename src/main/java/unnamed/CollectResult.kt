/*
 * Pairs a result with an optional bitmap that the receiver should recycle.
 */
package unnamed

import android.graphics.Bitmap

data class CollectResult(
    val result: Any?,
    val bitmapToRecycle: Bitmap? = null,
)
