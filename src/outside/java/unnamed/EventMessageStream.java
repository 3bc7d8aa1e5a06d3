package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.emsg.EventMessage;

/** A {@link SampleStream} that generates samples from {@link EventMessage EventMessages}. */
public final class EventMessageStream implements SampleStream {

  public final Format format;

  // Parameters which can change as a result of calling updateStream:
  public EventMessageTrack eventStream;
  public long[] sampleTimesUs;

  public boolean formatSent;

  public final EventMessageEncoder encoder;

  /** The index of the next sample to be read from the source. */
  public int readIndex;

  /** The seek position, or -9223372036854775807 if unset. */
  public long seekPositionUs;

  /** Whether the current stream is final. */
  public boolean finished;

  public EventMessageStream(
      EventMessageTrack eventStream, Format format, boolean isFollowingLoad) {
    this.format = format;
    this.eventStream = eventStream;
    encoder = new EventMessageEncoder(1);
    seekPositionUs = -9223372036854775807L;
    sampleTimesUs = eventStream.timestamps;
    updateStream(eventStream, isFollowingLoad);
  }

  /** Updates the event stream. */
  public final void updateStream(EventMessageTrack stream, boolean isFollowingLoad) {
    int lastReadIndex = readIndex;
    // Time of the last sample already handed out, or the unset value when nothing has been read
    // yet.
    long lastReadTimeUs = lastReadIndex == 0 ? -9223372036854775807L : sampleTimesUs[lastReadIndex - 1];

    finished = isFollowingLoad;
    eventStream = stream;
    // From here on, indices refer to the new timestamps, so readIndex must be found again by time.
    sampleTimesUs = eventStream.timestamps;

    long seekPositionUs = this.seekPositionUs;
    if (seekPositionUs != -9223372036854775807L) {
      // A pending seek takes priority over the last read time when relocating readIndex.
      readIndex = ApiLevel.binarySearchCeil(sampleTimesUs, seekPositionUs, true);
      // Keep the seek position only if the stream is final and the seek lands past its end.
      this.seekPositionUs = finished && readIndex == sampleTimesUs.length ? seekPositionUs : -9223372036854775807L;
    } else if (lastReadTimeUs != -9223372036854775807L) {
      // Indices from the old array need not match the new one, so the position is found again by
      // the last read time.
      readIndex = ApiLevel.binarySearchCeil(sampleTimesUs, lastReadTimeUs, false);
    }
  }

  // SampleStream implementation.

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void maybeThrowError() {
    // Do nothing.
  }

  @Override
  public int readData(
      FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int currentReadIndex = readIndex;
    // True once every sample has been read.
    boolean needKeyframe = currentReadIndex == sampleTimesUs.length;
    // With all samples read, end of stream is signalled only while finished is false. Otherwise
    // the branch below reports that nothing was read.
    if (needKeyframe && !finished) {
      // End of stream flag; -4 means a buffer was read.
      buffer.flags = 4;
      return -4;
    }

    // Flag 2: the format is required.
    boolean requireFormat = (readFlags & 2) != 0;
    // The format always goes out before any sample, even when no samples remain.
    if (requireFormat || !formatSent) {
      formatHolder.format = format;
      formatSent = true;
      // -5 means the format was read.
      return -5;
    }

    if (needKeyframe) {
      // -3 means nothing was read.
      return -3;
    }

    // Flag 1: peek without advancing.
    boolean peek = (readFlags & 1) != 0;
    if (!peek) {
      // Advance before encoding. A peek leaves readIndex unchanged, so the same sample is returned
      // again.
      readIndex = currentReadIndex + 1;
    }

    // Flag 4: omit the sample data.
    if ((readFlags & 4) == 0) {
      EventMessage eventMessage = eventStream.events[currentReadIndex];
      byte[] encodedEventMessage = encoder.encodeEventMessage(eventMessage);
      buffer.ensureSpaceForWrite(encodedEventMessage.length);
      buffer.data.put(encodedEventMessage);
    }

    // The timestamp and flag are set even when the sample data was omitted.
    buffer.timeUs = sampleTimesUs[currentReadIndex];
    buffer.flags = 1;
    return -4;
  }

  @Override
  public int skipData(long positionUs) {
    // Math.max keeps skipping from ever moving backwards. A position before the current sample
    // skips 0.
    int currentReadIndex = Math.max(readIndex, ApiLevel.binarySearchCeil(sampleTimesUs, positionUs, true));
    int skipCount = currentReadIndex - readIndex;
    readIndex = currentReadIndex;
    return skipCount;
  }
}
