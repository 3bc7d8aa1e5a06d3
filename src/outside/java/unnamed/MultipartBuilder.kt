package unnamed

import java.util.UUID

class MultipartBuilder {
    // Kept as a ByteString so it can be re-used without re-encoding.
    @JvmField
    val boundary: ByteString

    @JvmField
    var contentType: MediaType

    @JvmField
    val parts: ArrayList<Any?> = ArrayList()

    init {
        // A random UUID makes it unlikely the boundary appears inside any part's bytes.
        val boundary = UUID.randomUUID().toString()
        this.boundary = ByteString.encodeUtf8(boundary)
        contentType = MultipartBody.MIXED
    }
}
