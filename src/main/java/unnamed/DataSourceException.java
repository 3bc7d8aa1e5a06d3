/*
 * Passes every argument straight to MalformedDataException and adds a factory that takes a message
 * only.
 */
package unnamed;

/**
 * Thrown when loaded media data cannot be parsed; it is the parsing failure of
 * {@link MalformedDataException} under the name the readers and loaders declare.
 */
public class DataSourceException extends MalformedDataException {

    public DataSourceException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** A message alone: the content is not flagged as malformed and there is no cause. */
    public static DataSourceException ofMessage(String message) {
        // Data type 1 is passed as given, and only the message is set.
        return new DataSourceException(message, null, false, 1);
    }
}
