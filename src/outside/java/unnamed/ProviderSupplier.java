/*
 * Supplier that, on get, calls one of four static sn0 factories with the stored context: index 0,
 * 1 and 2 pick a, b and c, and any other index picks d.
 */
package unnamed;

import android.content.Context;

public final class ProviderSupplier implements yads.c63 {
    public final int index;
    public final Context context;

    public ProviderSupplier(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return yads.sn0.a(this.context);
            case 1:
                return yads.sn0.b(this.context);
            case 2:
                return yads.sn0.c(this.context);
            default:
                return yads.sn0.d(this.context);
        }
    }
}
