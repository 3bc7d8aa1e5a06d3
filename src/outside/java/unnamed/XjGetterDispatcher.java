/*
 * Function0 that, each time it is invoked, calls one static method of xj chosen by getterIndex
 * with the stored owner and returns that method's result.
 */
package unnamed;

import com.inmobi.media.xj;

import kotlin.jvm.functions.Function0;

public final class XjGetterDispatcher implements Function0 {
    /**
     * Fixed at construction, so one instance always calls the same method.
     */
    public final int getterIndex;
    public final xj owner;

    public XjGetterDispatcher(xj owner, int getterIndex) {
        this.getterIndex = getterIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 call a and b, 2 to 9 call l to s, 10 to 17 call c to j, and any other
        // value, including negatives, calls k; for example 10 calls xj.c.
        switch (this.getterIndex) {
            case 0:
                return xj.a(this.owner);
            case 1:
                return xj.b(this.owner);
            case 2:
                return xj.l(this.owner);
            case 3:
                return xj.m(this.owner);
            case 4:
                return xj.n(this.owner);
            case 5:
                return xj.o(this.owner);
            case 6:
                return xj.p(this.owner);
            case 7:
                return xj.q(this.owner);
            case 8:
                return xj.r(this.owner);
            case 9:
                return xj.s(this.owner);
            case 10:
                return xj.c(this.owner);
            case 11:
                return xj.d(this.owner);
            case 12:
                return xj.e(this.owner);
            case 13:
                return xj.f(this.owner);
            case 14:
                return xj.g(this.owner);
            case 15:
                return xj.h(this.owner);
            case 16:
                return xj.i(this.owner);
            case 17:
                return xj.j(this.owner);
            default:
                return xj.k(this.owner);
        }
    }
}
