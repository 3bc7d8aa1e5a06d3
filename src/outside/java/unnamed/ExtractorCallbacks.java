/*
 * Receives a stream input, a track output and a callback, then reads counted data and seeks.
 */
package unnamed;

public interface ExtractorCallbacks {
	void init(StreamInput input, TrackOutput output, TrackCallback callback);

	void readData(int count, ByteReader reader) throws DataSourceException;

	void seek();
}
