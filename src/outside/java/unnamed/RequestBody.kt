/*
 * Abstract request body. A subclass supplies the content type and writes its bytes to a
 * BufferedSink; by default the length is unknown and the body is neither duplex nor one-shot.
 * Companion factories build bodies from a String, ByteString, ByteArray slice or File in both
 * argument orders. They delegate to RequestBodyFactory or construct ContentRequestBody directly.
 */
package unnamed

import java.io.File
import java.io.IOException

public abstract class RequestBody {
    abstract fun contentType(): MediaType?

    abstract fun writeTo(sink: BufferedSink)

    @Throws(IOException::class)
    open fun contentLength(): Long {
        // -1 signals that the size is not known in advance; subclasses that know their size
        // override this.
        return -1L
    }

    open fun isDuplex(): Boolean {
        return false
    }

    open fun isOneShot(): Boolean {
        // Subclasses whose writeTo can run only once override this to return true.
        return false
    }

    companion object {
        /**
         * Returns a new request body that transmits [content].
         */
        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: String,
        ): RequestBody {
            return RequestBodyFactory.createBodyFromString(content, contentType)
        }

        @JvmStatic
        fun create(
            content: String,
            contentType: MediaType?,
        ): RequestBody {
            // Same call as the contentType-first overload; only the parameter order differs.
            return RequestBodyFactory.createBodyFromString(content, contentType)
        }

        /**
         * Returns a new request body that transmits [content].
         */
        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: ByteString,
        ): RequestBody {
            return ContentRequestBody(contentType, content, 1)
        }

        @JvmStatic
        fun create(
            content: ByteString,
            contentType: MediaType?,
        ): RequestBody {
            // Builds the same ContentRequestBody as the overload above.
            return ContentRequestBody(contentType, content, 1)
        }

        /** Returns a new request body that transmits [content].  */
        @JvmStatic
        @JvmOverloads
        fun create(
            contentType: MediaType?,
            content: ByteArray,
            offset: Int = 0,
        ): RequestBody {
            // With @JvmOverloads, Java also sees a form without offset, which passes 0.
            return RequestBodyFactory.createBodyWithOffset(contentType, content, offset)
        }

        /** Returns a new request body that transmits [content].  */
        @JvmStatic
        @JvmOverloads
        fun create(
            content: ByteArray,
            contentType: MediaType?,
            offset: Int = 0,
        ): RequestBody {
            // Unlike the contentType-first array overload, this order goes through
            // createBodyWithContentType, so the two orders reach different factory methods.
            return RequestBodyFactory.createBodyWithContentType(content, contentType, offset)
        }

        /** Returns a new request body that transmits [byteCount] bytes of [content] starting at [offset].  */
        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: ByteArray,
            offset: Int,
            byteCount: Int,
        ): RequestBody {
            return RequestBodyFactory.createBody(contentType, content, offset, byteCount)
        }

        @JvmStatic
        fun create(
            content: ByteArray,
            contentType: MediaType?,
            offset: Int,
            byteCount: Int,
        ): RequestBody {
            // Both slice overloads pass the same arguments in the same order to createBody.
            return RequestBodyFactory.createBody(contentType, content, offset, byteCount)
        }

        /** Returns a new request body that transmits the content of [file].  */
        @JvmStatic
        fun create(
            contentType: MediaType?,
            file: File,
        ): RequestBody {
            return ContentRequestBody(contentType, file, 0)
        }

        @JvmStatic
        fun create(
            file: File,
            contentType: MediaType?,
        ): RequestBody {
            return ContentRequestBody(contentType, file, 0)
        }

        @JvmStatic
        fun create(content: ByteArray): RequestBody {
            // Equivalent to create(content, null, 0): a body with no content type, starting at
            // offset 0.
            return RequestBodyFactory.createBodyWithContentType(content, null, 0)
        }
    }
}
