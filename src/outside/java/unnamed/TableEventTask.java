/*
 * Runnable that forwards one stored table event to the owner's dispatcher: it keeps an owner, a
 * pair, a sink and a callback from construction, and run passes the pair's two values with the
 * sink and callback to dispatchAdded or dispatchRemoved.
 */
package unnamed;

import android.util.Pair;

public final class TableEventTask implements Runnable
{
	public final CallbackHandler   callback;
	public final int               kind;
	public final LoadEventInfoB        sink;
	public final TableOwner        owner;
	/**
	 * first must be an Integer and second a MediaPeriodId, or the casts in run fail with
	 * ClassCastException.
	 */
	public final Pair              pair;
	public TableEventTask(final TableOwner owner, final Pair pair, final LoadEventInfoB sink, final CallbackHandler callback, final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.pair = pair;
		this.sink = sink;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		// kind 0 selects dispatchAdded; every other value, such as 1 or -1, falls to default and
		// calls dispatchRemoved.
		switch (this.kind)
		{
			case 0:
			{
				// The dispatcher is read from owner.state when run executes, not at construction,
				// so whichever dispatcher is set at that moment receives the event.
				final EventDispatcher dispatcher = (EventDispatcher) this.owner.state.dispatcher;
				final Pair pair = this.pair;
				dispatcher.dispatchAdded((Integer)pair.first, (MediaPeriodId)pair.second, this.sink, this.callback);
				break;
			}
			default:
			{
				final EventDispatcher dispatcher = (EventDispatcher) this.owner.state.dispatcher;
				final Pair pair = this.pair;
				dispatcher.dispatchRemoved((Integer)pair.first, (MediaPeriodId)pair.second, this.sink, this.callback);
				break;
			}
		}
	}
}
