// Stand-in for BidMachine's renderer: the base of the renderer's broadcast receivers.
package io.bidmachine.rendering.internal.q;

import android.content.BroadcastReceiver;

public abstract class a extends BroadcastReceiver {
}
