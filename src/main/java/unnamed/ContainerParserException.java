/*
 * Exception type for malformed container data; the one-argument form passes a null cause, false
 * and 1 to the superclass.
 */
package unnamed;

public final class ContainerParserException extends MalformedDataException {
    public ContainerParserException(String str) {
        super(str, null, false, 1);
    }

    public ContainerParserException(String str, Throwable cause, boolean containerMalformed, int dataType) {
        super(str, cause, containerMalformed, dataType);
    }
}
