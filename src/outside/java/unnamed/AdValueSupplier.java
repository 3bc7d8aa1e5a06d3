/*
 * Zero-argument function that calls one of eight static accessors on the held target when invoked.
 * The accessor is chosen by the index fixed at construction.
 */
package unnamed;

import com.inmobi.media.Ce;

import kotlin.jvm.functions.Function0;

public final class AdValueSupplier implements Function0 {
    public final Ce target;
    public final int index;

    public AdValueSupplier(Ce target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 6 each pick a different accessor; any other index, including negatives,
        // falls to d.
        switch (index) {
            case 0:
                return Ce.g(this.target);
            case 1:
                return Ce.c(this.target);
            case 2:
                return Ce.e(this.target);
            case 3:
                return Ce.h(this.target);
            case 4:
                return Ce.b(this.target);
            case 5:
                return Ce.a(this.target);
            case 6:
                return Ce.f(this.target);
            default:
                return Ce.d(this.target);
        }
    }
}
