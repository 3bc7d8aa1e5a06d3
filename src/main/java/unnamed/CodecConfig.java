/*
 * An immutable bundle of everything needed to create and configure one codec, handed as a whole to
 * CodecFactory.createCodec.
 */
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * What a codec is created and configured with (older media library copy): the codec chosen, the
 * format, the output surface (null for none), the crypto and who takes its events.
 */
public final class CodecConfig {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;
    /**
     * Receives the asynchronous codec events listed in CodecListener.
     */
    public final CodecListener listener;

    public CodecConfig(CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto, CodecListener listener) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.listener = listener;
    }
}
