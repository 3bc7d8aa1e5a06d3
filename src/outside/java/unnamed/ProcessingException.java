/*
 * Final BaseException subtype whose three constructors pass a message, a cause or both straight to
 * the matching superclass constructor.
 */
package unnamed;

public final class ProcessingException extends BaseException {
    private static final long serialVersionUID = 1L;

    public ProcessingException(String string) {
        super(string);
    }

    public ProcessingException(Throwable throwable) {
        super(throwable);
    }

    public ProcessingException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
