package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

// Decodes the source into an RGB_565 bitmap.
internal fun BitmapDecoder.decodeBlock(
    source: ImageSource,
    extra: Any?,
): suspend TaskScope.() -> Result<Bitmap> = {
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inJustDecodeBounds = false
    when (source) {
        is MediaSource -> {
            // The source must be a MediaSource or a ByteSource; both share the same RGB_565
            // options.
            decodeMedia(source, extra, options)
        }

        is ByteSource -> {
            decodeBytes(source, options)
        }
    }
}

// Only media sources are handled here; any other source yields a failure.
internal fun BitmapDecoder.loadBlock(
    source: ImageSource,
    extra: Any?,
): suspend TaskScope.() -> Result<Bitmap> = {
    if (source is MediaSource) {
        loadMediaBitmap(source, extra)
    } else {
        // The failure is returned as a Result rather than thrown, so callers must check it.
        Result.failure(Exception("Unsupported media source type: $source"))
    }
}
