/*
 * Mutable pair of an arbitrary data object and an Android Handler.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
	public Object data;

	public Handler handler;
}
