/*
 * Mutable holder for an enabled flag, an opaque payload, an index and a starting x,y point.
 */
package unnamed;

public final class MotionState {
	public boolean enabled;
	public Object payload;
	public int index;
	public float startX;
	public float startY;
}
