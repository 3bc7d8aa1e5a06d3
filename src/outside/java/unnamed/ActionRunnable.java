/*
 * Runnable that passes target to one of three static methods on yads.ul2, chosen by which: 0 calls
 * c, 1 calls b, and any other value calls a.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
	public final int which;
	public final yads.ul2 target;

	public ActionRunnable(yads.ul2 target, int which) {
		this.which = which;
		this.target = target;
	}

	public final void run() {
		switch (which) {
			case 0: {
				yads.ul2.c(target);
				break;
			}
			case 1: {
				yads.ul2.b(target);
				break;
			}
			default: {
				yads.ul2.a(target);
				break;
			}
		}
	}
}
