/*
 * Abstract JSON value whose subclasses decide how it converts to a long and to a string.
 */
package unnamed;

/**
 * A parsed JSON value handed to the API response parsers; each kind of value (see
 * JsonPrimitiveValue) says how it reads as a string or a number.
 */
public abstract class ApiResponse {

    public abstract long getAsLong();

    public abstract String getAsString();
}
