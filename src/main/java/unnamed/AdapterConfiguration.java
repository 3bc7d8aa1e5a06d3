/*
 * An immutable bundle of everything needed to configure one codec, passed as a whole so that
 * creating the adapter takes one argument.
 */
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import androidx.media3.common.Format;

/**
 * What a codec adapter is created with: the codec chosen, the media format it decodes (format)
 * and its platform form (mediaFormat), the output surface (null for none) and the crypto.
 */
public final class AdapterConfiguration {
    public final CodecInfo codecInfo;
    public final Format format;
    public final MediaFormat mediaFormat;
    /**
     * MediaCodec.configure accepts null for both the surface and the crypto, so either field may
     * be null.
     */
    public final Surface surface;
    public final MediaCrypto crypto;

    public AdapterConfiguration(CodecInfo codecInfo, Format format, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
