/*
 * Forwards one load event to each ConfigWriter it receives: mode 0 calls onLoadStarted and any
 * other mode calls onLoadCompleted, both with the dispatcher's window index and media period id
 * plus the stored load data and data source.
 */
package unnamed;

public final class ModuleConsumer implements Consumer2 {
	public final EventDispatcher payload;
	public final MediaLoadData callback;
	public final DataSource listener;
	public final int mode;

	public ModuleConsumer(EventDispatcher eventDispatcher, MediaLoadData mediaLoadData, DataSource dataSource, int mode) {
		this.mode = mode;
		this.payload = eventDispatcher;
		this.callback = mediaLoadData;
		this.listener = dataSource;
	}

	@Override
	public final void accept(Object object) {
		int mode = this.mode;
		ConfigWriter configWriter = (ConfigWriter) object;
		switch (mode) {
			case 0:
				configWriter.onLoadStarted(this.payload.windowIndex, this.payload.mediaPeriodId, this.callback, this.listener);
				break;
			default:
				configWriter.onLoadCompleted(this.payload.windowIndex, this.payload.mediaPeriodId, this.callback, this.listener);
				break;
		}
	}
}
