/*
 * Adapts one target object to six callback interfaces: each method casts target and forwards to it
 * or to a static helper. Only invoke reads kind, where 0 and 1 select two target types and any
 * other value a third. A mismatched target fails only when its method runs.
 */
package unnamed;

import android.view.Display;

public final class ListenerAdapter implements yads.ng1, yads.wt2, com.applovin.impl.u4.b, yads.ti3, yads.as, yads.iz {
	public final int kind;
	public final Object target;

	public ListenerAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
    public void a(long j, long j2, long j3) {
		((yads.yk2) this.target).a(j, j2, j3);
	}

	@Override // com.applovin.impl.u4.b
    public void a(boolean z, Object obj, Object obj2) {
		com.applovin.impl.y1.i((com.applovin.impl.y1) this.target, z, (Void) obj, (Void) obj2);
	}

	@Override
    public String a_6() {
		return yads.xw1.a((yads.xw1) this.target);
	}

	@Override
    public void accept(Object obj) {
		yads.zc0.a((Exception) this.target, (yads.pk0) obj);
	}

    public void b(Display display) {
		((yads.yi3) this.target).a(display);
	}

	@Override
    public void invoke(Object obj) {
		switch (this.kind) {
			case 0:
				yads.xn0.a((yads.ig0) this.target, (yads.nf2) obj);
				return;
			case 1:
				yads.xn0.a((yads.q20) this.target, (yads.nf2) obj);
				return;
			default:
				yads.xn0.a((yads.sk3) this.target, (yads.nf2) obj);
				return;
		}
	}
}
