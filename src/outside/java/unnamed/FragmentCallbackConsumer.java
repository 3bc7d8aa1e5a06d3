/*
 * Routes a value to one of five actions chosen by kind. Kinds 0 to 3 cast target to
 * androidx.fragment.app.r and param to Configuration, Integer, MultiWindowModeFlag or EnabledFlag,
 * and call the matching method only when H() returns true. Any other kind passes both to the
 * static e1.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentCallbackConsumer implements ValueConsumer {
	public final int kind;
	public final Object target;

	public FragmentCallbackConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object param) {
		switch (kind) {
		case 0: {
			androidx.fragment.app.r target = (androidx.fragment.app.r) this.target;
			Configuration param2 = (Configuration) param;
			if (target.H()) {
				target.h(false, param2);
			}
			return;
		}
		case 1: {
			androidx.fragment.app.r target2 = (androidx.fragment.app.r) this.target;
			Integer param3 = (Integer) param;
			if (target2.H()) {
				// Only the Integer value 80 triggers the call; other values are ignored.
				if (param3.intValue() == 80) {
					target2.l(false);
				}
			}
			return;
		}
		case 2: {
			androidx.fragment.app.r target3 = (androidx.fragment.app.r) this.target;
			MultiWindowModeFlag param4 = (MultiWindowModeFlag) param;
			if (target3.H()) {
				target3.m(param4.enabled, false);
			}
			return;
		}
		case 3: {
			androidx.fragment.app.r target4 = (androidx.fragment.app.r) this.target;
			EnabledFlag param5 = (EnabledFlag) param;
			if (target4.H()) {
				target4.r(param5.enabled, false);
			}
			return;
		}
		default:
			com.applovin.impl.sdk.ad.a.e1((com.applovin.impl.sdk.ad.a) target, (com.applovin.impl.j5) param);
		}
	}
}
