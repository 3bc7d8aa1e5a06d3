/*
 * Runs one of c2's static methods on target, chosen by action.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
	public final int action;
	public final com.applovin.impl.c2 target;

	public DispatchRunnable7(com.applovin.impl.c2 target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (action) {
			case 0: {
				com.applovin.impl.c2.H(target);
				return;
			}
			case 1: {
				com.applovin.impl.c2.J(target);
				return;
			}
			case 2: {
				com.applovin.impl.c2.C(target);
				return;
			}
			case 3: {
				com.applovin.impl.c2.F(target);
				return;
			}
			case 4: {
				com.applovin.impl.c2.E(target);
				return;
			}
			case 5: {
				com.applovin.impl.c2.I(target);
				return;
			}
		}
		// Action codes 0 to 5 pick H, J, C, F, E and I, and any other value reaches D.
		com.applovin.impl.c2.D(target);
	}
}
