/*
 * Wraps an error message and returns it unchanged from toString.
 */
package unnamed

class ErrorInfo(message: String) {
        val text = message

        override fun toString() = text
    }
