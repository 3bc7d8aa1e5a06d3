/*
 * A serialization failure that carries the names of the missing fields.
 */
package unnamed

class MissingFieldsException(
    /**
     * List of missing fields.
     */
    @JvmField val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationFailure(message, cause)
