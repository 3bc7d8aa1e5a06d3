/*
 * Wraps one MediaCodec.CryptoInfo and fills it in a single set call.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * How a sample is encrypted, kept in the platform's own form so a codec can take it as it is:
 * the key and iv, the mode, and the sizes of the clear and encrypted parts of each subsample,
 * with the pattern of encrypted and clear blocks where the mode uses one.
 */
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();

    public final void set(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData,
            byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        // The first six values go to the platform set call. The block pattern is then applied with
        // a new Pattern on each call, and setPattern needs API level 24.
        frameworkCryptoInfo.set(numSubSamples, numBytesOfClearData, numBytesOfEncryptedData, key, iv, mode);
        frameworkCryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks));
    }
}
