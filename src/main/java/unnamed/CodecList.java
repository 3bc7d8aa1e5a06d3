/*
 * Abstracts listing media codecs by index, plus checks for whether a named codec supports given
 * capabilities, optionally for a MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isCodecSupported(String name, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isCodecSupportedForMime(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
