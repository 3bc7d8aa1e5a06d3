// Stand-in for BidMachine: gives the SDK the app's context.
package io.bidmachine;

import android.content.Context;

public interface ContextProvider {

    Context getApplicationContext();
}
