/*
 * Specializes IntSingletonBase with one shared instance, ZERO, built from 0.
 */
package unnamed;

public final class ZeroSize extends IntSingletonBase {
	public static final ZeroSize ZERO = new ZeroSize(0);

	public ZeroSize(int i) {
		super(i);
	}
}
