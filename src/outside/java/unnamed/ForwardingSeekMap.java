/*
 * Wraps a SeekMap and forwards duration, seek-point and seekability queries to it. Subclasses may
 * override the first two, while isSeekable is final.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SeekMap {
	public final SeekMap delegate;

	public ForwardingSeekMap(SeekMap seekMap) {
		this.delegate = seekMap;
	}

	@Override
    public long getDurationUs() {
		return this.delegate.getDurationUs();
	}

	@Override
    public SecondSeekPoints getSeekPoints(long timeUs) {
		return this.delegate.getSeekPoints(timeUs);
	}

	@Override
    public final boolean isSeekable() {
		return this.delegate.isSeekable();
	}
}
