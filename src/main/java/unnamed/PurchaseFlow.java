/*
 * Lets purchase code reach its screen without knowing the screen's class.
 */
package unnamed;

import android.content.Context;

/**
 * A purchase shown on its own screen: the context messages about it are shown in, and the way to
 * close it once the purchase is settled.
 */
public interface PurchaseFlow {
    Context getContext();

    void finish();
}
