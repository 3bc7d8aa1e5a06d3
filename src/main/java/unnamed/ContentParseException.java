/*
 * An IOException subtype carrying only a message, so handlers that catch IOException catch it too.
 */
package unnamed;

import java.io.IOException;

/**
 * Media content (a date-time of a manifest or an event message) could not be parsed.
 */
public final class ContentParseException extends IOException {
    public ContentParseException(String message) {
        super(message);
    }
}
