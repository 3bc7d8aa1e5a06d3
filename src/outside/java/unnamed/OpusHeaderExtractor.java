/*
 * Reads Opus headers from Ogg packets and turns them into a media format. readHeaders checks each
 * packet against the OpusHead and OpusTags signatures. OpusHead builds the format once from the
 * packet's channel count and initialization data. The first OpusTags merges parsed comment
 * metadata into that format. A packet matching neither signature returns false. preparePayload
 * scales the packet duration by the sample rate, and reset(true) clears the tags flag so the next
 * stream parses its comments again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusHeaderExtractor extends AudioHeader {

    public static final byte[] OPUS_HEAD = new byte[] {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    public static final byte[] OPUS_TAGS = new byte[] {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};
    public boolean tagsSeen;

    public static boolean matchesSignature(PacketBuffer data, byte[] signature) {
        // Returns false when fewer bytes remain than the signature length. For example, 5 bytes
        // left against the 8-byte signature gives false without reading anything.
        if (data.bytesLeft() < signature.length) {
            return false;
        }
        int offset = data.position;
        byte[] header = new byte[signature.length];
        data.readBytes(header, 0, signature.length);
        // Restoring the position makes this a peek, so the caller can test the next signature on
        // the same bytes.
        data.setPosition(offset);
        return Arrays.equals(header, signature);
    }

    @Override
    public final long preparePayload(PacketBuffer packet) {
        byte[] data = packet.data;
        // A one-byte packet uses 0 as the second byte. The value from getPacketDurationUs is
        // multiplied by sampleRate and divided by 1,000,000; for example, 20000 × 48000 / 1000000
        // = 960.
        long packetDurationUs = OpusPacketUtils.getPacketDurationUs(data[0], data.length > 1 ? data[1] : (byte) 0) * sampleRate / 1000000L;
        return packetDurationUs;
    }

    @Override
    public final boolean readHeaders(PacketBuffer packet, long overridePositionUs, ActivityHolder setupData)
            throws MalformedDataException {
        if (matchesSignature(packet, OPUS_HEAD)) {
            byte[] headerData = Arrays.copyOf(packet.data, packet.limit);
            // Byte 9 supplies the channel count. The & 0xFF mask reads it as 0–255 instead of a
            // negative Java byte.
            int channelCount = headerData[9] & 0xFF;
            ArrayList initializationData = OpusPacketUtils.buildInitializationData(headerData);

            // Only the first OpusHead sets the format. A later one falls through to return true
            // and leaves the format unchanged.
            if ((io.bidmachine.media3.common.b) setupData.format == null) {
                FormatBuilder builder = new FormatBuilder();
                builder.containerMimeType = MimeTypeUtils.normalize("audio/ogg");
                builder.sampleMimeType = MimeTypeUtils.normalize("audio/opus");
                builder.channelCount = channelCount;
                builder.sampleRate = 48000;
                builder.initializationData = initializationData;
                setupData.format = new io.bidmachine.media3.common.b(builder);
                return true;
            }
        } else if (matchesSignature(packet, OPUS_TAGS)) {
            // OpusTags must come after OpusHead has set the format.
            Preconditions3.checkNotNull((io.bidmachine.media3.common.b) setupData.format);
            // Comments are parsed only for the first OpusTags until reset(true) clears this flag.
            if (!tagsSeen) {
                tagsSeen = true;
                // Skips the 8-byte OpusTags signature, which matchesSignature left unconsumed, so
                // comment parsing starts after it.
                packet.skipBytes(8);
                CommentMetadata metadata = VorbisCommentParser.parseComments(ReadOnlyList.copyOf((String[]) VorbisCommentParser.readCommentHeader(packet, false, false).comments));
                // The format is rebuilt only when metadata was parsed. The new metadata is merged
                // with the format's existing metadata.
                if (metadata != null) {
                    FormatBuilder builder = ((io.bidmachine.media3.common.b) setupData.format).a();
                    builder.metadata = metadata.mergeWith(((io.bidmachine.media3.common.b) setupData.format).l);
                    setupData.format = new io.bidmachine.media3.common.b(builder);
                    return true;
                }
            }
        } else {
            Preconditions3.checkNotNull((io.bidmachine.media3.common.b) setupData.format);
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean reset) {
        super.reset(reset);
        if (reset) {
            tagsSeen = false;
        }
    }

    public OpusHeaderExtractor(int type) {
        super(type);
    }
}
