/*
 * ParseException subtype whose constructor passes a Throwable to its parent.
 */
package unnamed;

public final class WrapperException extends ParseException {
    public WrapperException(Throwable th) {
        super(th);
    }
}
