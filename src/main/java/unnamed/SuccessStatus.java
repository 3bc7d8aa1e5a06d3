/*
 * IabErrorMapper subtype whose only addition is a fixed SUCCESS string returned from toString.
 */
package unnamed;

// Status labeled "SUCCESS"
public final class SuccessStatus extends IabErrorMapper {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
