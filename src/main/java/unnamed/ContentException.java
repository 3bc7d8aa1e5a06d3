/*
 * StatusException subtype that passes its message, cause and application code unchanged to its
 * parent.
 */
package unnamed;

public final class ContentException extends StatusException {
    public ContentException(String message, Exception stacktraceElements, int appCode) {
        super(message, stacktraceElements, appCode);
    }
}
