/*
 * Ogg Opus header reader. The first packet that matches OPUS_HEAD_MAGIC creates the audio format:
 * channel count from the header, a fixed 48000 Hz sample rate, and initialization data built from
 * the header bytes. A later packet matching OPUS_TAGS_MAGIC adds comment metadata to that format,
 * once per reset. Any other packet ends header reading, and readTimeUs derives sample counts from
 * each packet's first bytes.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends AudioHeader {
    public static final byte[] OPUS_HEAD_MAGIC = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS_MAGIC = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    public OpusReader(int id) {
        super(id);
    }

    /**
     * This only peeks: the position is restored after the compare, so the reader is unchanged
     * whatever the result. It returns false without reading if fewer bytes remain than the magic's
     * length.
     */
    public static boolean matchesMagic(ByteReader data, byte[] magicBytes) {
        int size = magicBytes.length;
        if (data.bytesLeft() < size) {
            return false;
        }
        int oldPos = data.position;
        byte[] header = new byte[magicBytes.length];
        data.readBytes(header, 0, magicBytes.length);
        data.setPosition(oldPos);
        return Arrays.equals(header, magicBytes);
    }

    @Override
    public final long readTimeUs(ByteReader byteReader) {
        // A one-byte packet passes 0 as the second byte. As a worked example, sampleRate 48000 and
        // a duration of 20000 give 48000 * 20000 / 1000000 = 960.
        long granule = ExecutorProvider.packetDuration(byteReader.data[0], byteReader.data.length > 1 ? byteReader.data[1] : (byte) 0);
        return sampleRate * granule / 1000000L;
    }

    @Override
    public final boolean readHeaders(ByteReader byteReader, long j, ActivityHolder activityHolder) throws DataSourceException {
        // Only the bytes up to limit are copied, and byte 9 is read unsigned as the channel count.
        // If a format already exists, it is kept and the method still returns true at the end.
        if (matchesMagic(byteReader, OPUS_HEAD_MAGIC)) {
            byte[] headerData = Arrays.copyOf(byteReader.data, byteReader.limit);
            int channels = headerData[9] & 0xff;
            ArrayList<byte[]> initializationData = ExecutorProvider.buildInitializationData(headerData);
            if (((androidx.media3.common.b) activityHolder.format) == null) {
                FormatBuilder builder = new FormatBuilder();
                builder.sampleMimeType = MediaTypes.normalizeMimeType("audio/opus");
                builder.channelCount = channels;
                builder.sampleRate = 48000;
                builder.initializationData = initializationData;
                activityHolder.format = new androidx.media3.common.b(builder);
                return true;
            }
        } else if (matchesMagic(byteReader, OPUS_TAGS_MAGIC)) {
            Preconditions2.checkNotNull((androidx.media3.common.b) activityHolder.format);
            if (this.tagsParsed) {
                return true;
            }
            this.tagsParsed = true;
            byteReader.skipBytes(8);
            Metadata metadata = VorbisUtil.buildMetadata(ImmutableSequence.copyOf(
                    (String[]) VorbisUtil.readCommentHeader(byteReader, false, false).comments));
            if (metadata != null) {
                FormatBuilder builder = ((androidx.media3.common.b) activityHolder.format).a();
                builder.metadata = metadata.c(((androidx.media3.common.b) activityHolder.format).k);
                activityHolder.format = new androidx.media3.common.b(builder);
            }
        } else {
            Preconditions2.checkNotNull((androidx.media3.common.b) activityHolder.format);
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean reset) {
        super.reset(reset);
        if (reset) {
            this.tagsParsed = false;
        }
    }
}
