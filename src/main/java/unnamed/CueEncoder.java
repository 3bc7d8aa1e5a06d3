/*
 * Serialises a list of cues into a byte array with a DataOutputStream; encodeCueGroup produces the
 * same bytes as encodeCues.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Encodes cues for a subtitle sample: the duration, the count, then each cue's text (UTF-8 with a
 * length). The two forms serve the two copies of the media player.
 */
public final class CueEncoder {
    private CueEncoder() {
    }

    public static byte[] encodeCues(List<Object> cues, long durationUs) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            // For example, one cue "Hi" at 1000 microseconds takes 8 bytes of duration, 4 of
            // count, 2 of length and 2 of text, 16 in all.
            out.writeInt(cues.size());
            for (Object cue : cues) {
                // String.valueOf writes a null cue as "null". writeUTF uses modified UTF-8 behind
                // a two-byte length.
                out.writeUTF(String.valueOf(cue));
            }
        } catch (IOException e) {
            // A stream in memory does not fail.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static byte[] encodeCueGroup(List<Object> cues, long durationUs) {
        return encodeCues(cues, durationUs);
    }
}
