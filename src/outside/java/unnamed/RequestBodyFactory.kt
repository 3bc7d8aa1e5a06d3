/*
 * Wraps byte arrays as request bodies after checking that the requested slice lies inside the
 * array; strings are first encoded in the content type's charset.
 */
package unnamed

/**
 * Factory methods for request bodies built from a byte array or a string.
 */
object RequestBodyFactory {
    /**
     * The byte count is whatever remains after offset: 10-byte content with offset 4 gives 6, and
     * an offset past the end is rejected in createBody.
     */
    fun createBodyWithOffset(contentType: ContentType?, content: ByteArray, offset: Int = 0): BytesRequestBody =
        RequestBodyFactory.createBody(contentType, content, offset, content.size - offset)

    fun createBodyWithContentType(content: ByteArray, contentType: ContentType? = null, offset: Int = 0): BytesRequestBody =
        RequestBodyFactory.createBody(contentType, content, offset, content.size - offset)
    fun createBody(contentType: ContentType?, content: ByteArray, offset: Int, byteCount: Int): BytesRequestBody {
        val size = content.size.toLong()
        val start = offset.toLong()
        val count = byteCount.toLong()
        // Long arithmetic keeps size - start from overflowing, and ORing start with count is
        // negative if either one is.
        if ((start or count) < 0L || start > size || size - start < count) {
            throw ArrayIndexOutOfBoundsException()
        }
        return BytesRequestBody(contentType, content, byteCount, offset)
    }

    /**
     * Encodes [str] in the content type's charset; without one, uses UTF-8 and appends it to the content type.
     */
    fun createBodyFromString(str: String, contentType: ContentType?): BytesRequestBody {
        var finalContentType = contentType
        var charset = Charsets.UTF_8
        if (finalContentType != null) {
            val contentCharset = finalContentType.charsetOrDefault(null)
            if (contentCharset == null) {
                // The charset stays UTF-8, and the content type is rewritten to declare it.
                finalContentType = ExecutorProvider.parse("$finalContentType; charset=utf-8")
            } else {
                charset = contentCharset
            }
        }
        val bytes = str.toByteArray(charset)
        return createBody(finalContentType, bytes, 0, bytes.size)
    }
}
