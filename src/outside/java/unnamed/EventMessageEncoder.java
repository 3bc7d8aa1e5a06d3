/*
 * Serializes event messages into bytes by reusing one byte buffer and one data stream wrapped
 * around it. Each call resets the buffer, writes the scheme id and value as NUL-terminated
 * strings, then two big-endian longs, then the raw message data, and returns a new array copied
 * from the buffer. Because both streams are shared fields, calls on one instance must not overlap.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {

  public final ByteArrayOutputStream byteArrayOutputStream;
  public final DataOutputStream dataOutputStream;

  public EventMessageEncoder(int initialCapacity) {
    byteArrayOutputStream = new ByteArrayOutputStream(/* size= */ 512);
    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
  }

  public byte[] encodeEvent(TrackInfo trackInfo) {
    DataOutputStream dataOutputStream = this.dataOutputStream;
    ByteArrayOutputStream byteArrayOutputStream = this.byteArrayOutputStream;
    // Reset drops bytes from the previous call, so earlier output does not leak into this result.
    byteArrayOutputStream.reset();
    try {
      // writeBytes keeps only the low byte of each char, so characters above U+00FF are truncated
      // rather than UTF-8 encoded.
      dataOutputStream.writeBytes(trackInfo.schemeIdUri);
      dataOutputStream.writeByte(0);
      dataOutputStream.writeBytes(trackInfo.value);
      dataOutputStream.writeByte(0);
      dataOutputStream.writeLong(trackInfo.timescale);
      dataOutputStream.writeLong(trackInfo.presentationTimeUs);
      dataOutputStream.write(trackInfo.messageData);
      dataOutputStream.flush();
      // toByteArray copies, so the returned array stays valid after the next call resets the
      // buffer.
      return byteArrayOutputStream.toByteArray();
    } catch (IOException e) {
      // Checked IOExceptions from the in-memory stream are rethrown unchecked, so callers need no
      // throws clause.
      throw new RuntimeException(e);
    }
  }

  public byte[] encodeEventMessage(EventMessage eventMessage) {
    DataOutputStream dataOutputStream = this.dataOutputStream;
    ByteArrayOutputStream byteArrayOutputStream = this.byteArrayOutputStream;
    byteArrayOutputStream.reset();
    try {
      dataOutputStream.writeBytes(eventMessage.schemeIdUri);
      dataOutputStream.writeByte(0);
      String value = eventMessage.value;
      // A null value is written as an empty string, so that field is just its NUL terminator.
      dataOutputStream.writeBytes(value != null ? value : "");
      dataOutputStream.writeByte(0);
      // The duration and id follow as fixed eight-byte big-endian longs, 16 bytes in all after the
      // two strings.
      dataOutputStream.writeLong(eventMessage.durationMs);
      dataOutputStream.writeLong(eventMessage.id);
      dataOutputStream.write(eventMessage.messageData);
      dataOutputStream.flush();
      return byteArrayOutputStream.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
