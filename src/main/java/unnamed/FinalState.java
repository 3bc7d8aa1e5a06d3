/*
 * A CacheState subclass that holds the exception the store ended with and passes
 * Integer.MAX_VALUE, the largest int, to the parent constructor.
 */
package unnamed;

/**
 * A closed store: no update follows, so it sorts above every version.
 */
public class FinalState extends CacheState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
