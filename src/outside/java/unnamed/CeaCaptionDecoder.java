/*
 * Reads caption service records from a byte array and turns each declared service into a media
 * format. In every record, byte one is the type and byte two is the length. Only type 134 is read,
 * and the latest such record replaces the result list. As a Subtitle it exposes a single event at
 * time 0, whose cues are the list given to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CeaCaptionDecoder implements Subtitle {
    public final List subtitles;

    public CeaCaptionDecoder(List subtitles) {
        this.subtitles = subtitles;
    }

    public List parse(SubtitleInput input) {
        ByteReader audioPreRollNanoReader = new ByteReader((byte[]) input.data);
        List subtitles = this.subtitles;

        while (audioPreRollNanoReader.bytesRemaining() > 0) {
            int atomType = audioPreRollNanoReader.readUnsignedByte();
            int atomSize = audioPreRollNanoReader.readUnsignedByte();
            // The record's end is computed before its body is read. Seeking there afterwards skips
            // unread bytes and whole records of other types.
            int atomPosition = audioPreRollNanoReader.position + atomSize;

            if (atomType == 134) {
                ArrayList list = new ArrayList();
                // Each type-134 record starts a new list. If there is none, the constructor's list
                // is returned.
                subtitles = list;

                int serviceBlocks = audioPreRollNanoReader.readUnsignedByte();
                // Only the low five bits give the service count, so the count is at most 31.
                serviceBlocks &= 31;

                for (int i = 0; i < serviceBlocks; ++i) {
                    String language = audioPreRollNanoReader.readString(3, CharsetHolder.ASCII);
                    int serviceNumber = audioPreRollNanoReader.readUnsignedByte();
                    // The top bit selects a 708 service, which uses the low six bits as its
                    // channel. For example, byte 133 is digital with channel 5. 608 services
                    // always use channel 1.
                    boolean digital = (serviceNumber & 128) != 0;

                    int accessibilityChannel;
                    String mimeType;
                    if (digital) {
                        accessibilityChannel = serviceNumber & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        accessibilityChannel = 1;
                    }

                    byte flags = (byte) audioPreRollNanoReader.readUnsignedByte();
                    audioPreRollNanoReader.skip(1);
                    // Only 708 services get initialization data: one byte, set to 1 when bit 64 of
                    // the flags byte is set and 0 otherwise.
                    List initializationData = digital
                            ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;

                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MimeTypeUtil.normalizeMimeType(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = accessibilityChannel;
                    builder.initializationData = initializationData;
                    list.add(new androidx.media3.common.b(builder));
                }
            }

            audioPreRollNanoReader.setPosition(atomPosition);
        }

        return subtitles;
    }

    public List getCues(long timeUsec) {
        // Any non-negative time yields the full constructor list; negative times yield an empty
        // list.
        return (List) (timeUsec >= 0L ? this.subtitles : Collections.emptyList());
    }

    public long getEventTime(int index) {
        Preconditions3.checkArgument(index == 0);
        return 0L;
    }

    public int getEventTimeCount() {
        return 1;
    }

    public int getNextEventTimeIndex(long timeUsec) {
        // Negative times point to event 0. Later times return -1, as there is no further event.
        return timeUsec < 0L ? 0 : -1;
    }
}
