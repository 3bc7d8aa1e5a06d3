/*
 * A subclass whose only behaviour is returning IN_PROGRESS from toString.
 */
package unnamed;

public final class InProgressState extends IabErrorMapper {
	@Override
	public final String toString() {
		return "IN_PROGRESS";
	}
}
