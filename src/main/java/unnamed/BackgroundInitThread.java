/*
 * Holds a request, context, name and presenter given to the constructor and, once started, passes
 * the last three to the request's load on this thread.
 */
package unnamed;

import android.content.Context;

public final class BackgroundInitThread extends Thread {
	public final VastRequest host;
	public final Context context;
	public final String name;
	public final VastPresenter listener;

	public BackgroundInitThread(VastRequest host, Context context, String name, VastPresenter listener) {
		this.host = host;
		this.context = context;
		this.name = name;
		this.listener = listener;
	}

	// Runs the request's load off the calling thread.
	@Override
	public void run() {
		host.load(context, name, listener);
	}
}
