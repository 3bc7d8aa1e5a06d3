/*
 * Data source that reads from an upstream source and can copy every byte it returns into a sink,
 * optionally split into fixed-size fragments. open sizes the request and opens the sink's first
 * output stream. read forwards bytes and writes them, rolling to a new stream whenever a fragment
 * fills. close shuts upstream and then the sink's current stream. Calls are expected in the order
 * open, read, close, and a null sink.dataSpec turns writing off.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Objects;

/** A {@link UriDataSource} that copies the data it reads into a {@link CacheKeyGenerator}. */
public final class CacheWritingDataSource implements UriDataSource {

  public final UriDataSource upstream;
  public final CacheKeyGenerator sink;

  /**
   * True from the open of a non-empty source until close; close touches the sink only when this is
   * set.
   */
  public boolean writing;
  /**
   * Bytes left to read, or -1 when the length is unknown; read returns -1 once it reaches 0.
   */
  public long bytesRemaining;

  /**
   * @param upstream The wrapped {@link UriDataSource}.
   * @param cacheWriteDataSource The sink that receives the data read from upstream.
   */
  public CacheWritingDataSource(
          UriDataSource upstream,
          CacheKeyGenerator cacheWriteDataSource) {
    this.upstream = Objects.requireNonNull(upstream);
    this.sink = Objects.requireNonNull(cacheWriteDataSource);
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Objects.requireNonNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec)
          throws InterruptedIOException,
          UnsupportedEncodingException,
          WrapperException,
          RangeException,
          DataSourceException {
    bytesRemaining = upstream.open(dataSpec);
    // An empty source leaves writing false and the sink untouched, so close will not close a sink
    // stream.
    if (bytesRemaining == 0) {
      return 0;
    }

    // When the request has no length but upstream reports one, the spec is narrowed with
    // subrange(0, bytesRemaining) so the sink sees a known size.
    if (dataSpec.length == -1L && bytesRemaining != -1L) {
      dataSpec = dataSpec.subrange(/* position= */ 0, bytesRemaining);
    }
    int flags = dataSpec.flags;
    writing = true;
    Objects.requireNonNull(dataSpec.key);
    // Flag 2: nothing is written while the length is unknown; flag 4: the output is split into fragments.
    if (dataSpec.length == -1L && (flags & 2) == 2) {
      sink.dataSpec = null;
    } else {
      sink.dataSpec = dataSpec;
      // Without fragmenting, the fragment size is Long.MAX_VALUE, so the rollover check in read
      // never matches.
      sink.dataSpecFragmentSize = (flags & 4) == 4 ? sink.fragmentSize : Long.MAX_VALUE;
      sink.dataSpecBytesWritten = 0L;
      try {
        // Sink IOExceptions are wrapped in WrapperException, as they are in read and close.
        sink.openNextOutputStream(dataSpec);
      } catch (IOException e) {
        throw new WrapperException(e);
      }
    }
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength)
          throws InterruptedIOException,
          UnsupportedEncodingException,
          WrapperException,
          RangeException,
          DataSourceIOException,
          EncodingException,
          Failure,
          DataSourceException,
          ResponseException,
          ParserException,
          ContentException {
    if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead = upstream.read(buffer, offset, readLength);
    if (bytesRead > 0) {
      DataSpec dataSpec = sink.dataSpec;
      if (dataSpec != null) {
        int bytesWritten = 0;
        // Writes in pieces capped by the room left in the current fragment; e.g. with fragment
        // size 100, 90 bytes already written and 30 bytes read, it writes 10, closes and reopens a
        // stream, then writes 20.
        while (bytesWritten < bytesRead) {
          try {
            if (sink.outputStreamBytesWritten == sink.dataSpecFragmentSize) {
              sink.closeCurrentOutputStream();
              sink.openNextOutputStream(dataSpec);
            }
            int bytesToWrite = (int) Math.min(bytesRead - bytesWritten,
                    sink.dataSpecFragmentSize - sink.outputStreamBytesWritten);
            OutputStream outputStream = sink.outputStream;
            outputStream.write(buffer, offset + bytesWritten, bytesToWrite);
            bytesWritten += bytesToWrite;
            sink.outputStreamBytesWritten += bytesToWrite;
            sink.dataSpecBytesWritten += bytesToWrite;
          } catch (IOException e) {
            throw new WrapperException(e);
          }
        }
      }
      // An unknown length (-1) is never decremented, so such a source ends only when upstream read
      // signals the end.
      if (bytesRemaining != -1L) {
        bytesRemaining -= bytesRead;
      }
    }

    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() {
    try {
      try {
        // The sink stream is closed in finally, so it is closed even when upstream.close throws;
        // writing is cleared first, so a second close skips it.
        upstream.close();
      } finally {
        if (writing) {
          writing = false;
          if (sink.dataSpec != null) {
            try {
              sink.closeCurrentOutputStream();
            } catch (IOException e) {
              throw new WrapperException(e);
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // Any throwable is rethrown as it is through sneakyThrow, even though close declares no
      // checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception from a method that declares none.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
