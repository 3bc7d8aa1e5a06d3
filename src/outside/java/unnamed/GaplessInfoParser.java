/*
 * Extracts encoder delay and padding from iTunSMPB tags in audio metadata. parseMetadata walks the
 * metadata entries in order and passes each matching comment or internal frame's text to
 * parseItunesSmpb. Scanning stops at the first entry that parses successfully. Both fields stay -1
 * until a successful parse sets them.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * A leading space and an 8-digit hex word are skipped, then delay and padding are captured as
     * 8 hex digits each; find with ^ ignores any trailing text.
     */
    public static final Pattern PATTERN =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    /**
     * Parses gapless information in {@code iTunSMPB}.
     *
     * @param iTunSmpb A value comment of the first {@code iTunSMPB} frame.
     * @return Whether the gapless information was successfully parsed.
     */
    public final boolean parseItunesSmpb(String iTunSmpb) {
        Matcher matcher = PATTERN.matcher(iTunSmpb);
        if (matcher.find()) {
            try {
                String delayText = matcher.group(1);
                // Reading the field makes sure PlatformUtil is initialized.
                int sdkInt = PlatformUtil.SDK_INT;
                // Example: text " 00000000 00000210 000007A4" gives delay 0x210 = 528 and padding
                // 0x7A4 = 1956. Values of 0x80000000 or more overflow int and throw
                // NumberFormatException, which the catch turns into false.
                int encoderDelay = Integer.parseInt(delayText, 16);
                int encoderPadding = Integer.parseInt(matcher.group(2), 16);
                // A tag with both values zero counts as no gapless information; the method returns
                // false and leaves the fields unchanged.
                if (encoderDelay > 0 || encoderPadding > 0) {
                    this.encoderDelay = encoderDelay;
                    this.encoderPadding = encoderPadding;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public final void parseMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.entries.length; i++) {
            Metadata.Entry entry = metadata.entries[i];
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                // A frame whose text fails to parse does not end the search; later frames are
                // still tried.
                if ("iTunSMPB".equals(commentFrame.description)
                        && parseItunesSmpb(commentFrame.text)) {
                    return;
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame internalFrame = (InternalFrame) entry;
                if ("com.apple.iTunes".equals(internalFrame.domain)
                        && "iTunSMPB".equals(internalFrame.description)
                        && parseItunesSmpb(internalFrame.text)) {
                    return;
                }
            }
        }
    }
}
