/*
 * Receives a track's format, sample bytes read from an ExtractorInput or a ByteReader, and sample
 * commits with time, flags, size, offset and crypto data.
 */
package unnamed;

public interface TrackOutputSink {

	void setFormat(androidx.media3.common.b format);
	
	int readFromInput( ExtractorInput input, int length,
			boolean allowEndOfInput);

	int appendFromInput( ExtractorInput input, int length,
			boolean allowEndOfInput);

	void appendSideData( int length,  ByteReader input);

	void writeData( ByteReader input, int size,  int part);

	void commitSample(long nowUs, int flags, int size, int offset, SampleCryptoData encryptionKey);

}
