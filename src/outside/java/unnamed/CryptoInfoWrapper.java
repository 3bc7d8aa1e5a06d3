/*
 * Holds a MediaCodec.CryptoInfo together with one Pattern object made at construction. Both static
 * helpers write new block counts into that Pattern and apply it to the CryptoInfo again.
 */
package unnamed;

import android.media.MediaCodec;

/** Wrapper around MediaCodec.CryptoInfo */
public final class CryptoInfoWrapper {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;


    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo, int mode) {
        switch (mode) {
            case 1: {
                this.cryptoInfo = cryptoInfo;
                pattern = PatternFactory.newPattern();
                break;
            }
            default: {
                this.cryptoInfo = cryptoInfo;
                pattern = PatternFactory.newPattern();
                break;
            }
        }
    }

    public static void updatePattern(CryptoInfoWrapper wrapper, int blocksToEncrypt, int blocksToSkip) {
        // The same Pattern instance is reused, so each call overwrites the counts from the
        // previous call. For example, (1, 9) encrypts one 16-byte block and then skips nine.
        // setPattern has to follow set so that cryptoInfo receives the new counts.
        wrapper.pattern.set(blocksToEncrypt, blocksToSkip);
        wrapper.cryptoInfo.setPattern(wrapper.pattern);
    }


    public static void setPatternBlocks(CryptoInfoWrapper wrapper, int blocksToEncrypt, int blocksToSkip) {
        wrapper.pattern.set(blocksToEncrypt, blocksToSkip);
        wrapper.cryptoInfo.setPattern(wrapper.pattern);
    }
}
