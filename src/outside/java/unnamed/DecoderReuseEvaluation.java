/*
 * Immutable record of a decision on reusing a named decoder when the format changes from oldFormat
 * to newFormat. It holds a result code and discard reasons, at least one of which is zero, and
 * equality and hashing cover all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class DecoderReuseEvaluation {
    public final int discardReasons;
    public final int result;
    public final String decoderName;
    public final io.bidmachine.media3.common.b oldFormat;
    public final io.bidmachine.media3.common.b newFormat;

    public DecoderReuseEvaluation(String decoderName, io.bidmachine.media3.common.b oldFormat, io.bidmachine.media3.common.b newFormat, int discardReasons, int result) {
        boolean z = true;
        // Accepts result 2 with reasons 0, or result 0 with reasons 3, but rejects any case where
        // both are non-zero.
        if (!(result == 0 || discardReasons == 0)) {
            z = false;
        }
        Preconditions3.checkArgument(z);
        // A null or empty decoder name throws IllegalArgumentException.
        if (TextUtils.isEmpty(decoderName)) {
            throw new IllegalArgumentException();
        }
        this.decoderName = decoderName;
        // Throws NullPointerException for a null format.
        oldFormat.getClass();
        this.oldFormat = oldFormat;
        newFormat.getClass();
        this.newFormat = newFormat;
        this.discardReasons = discardReasons;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (DecoderReuseEvaluation.class == obj.getClass()) {
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) obj;
                if (this.discardReasons == decoderReuseEvaluation.discardReasons && this.result == decoderReuseEvaluation.result && this.decoderName.equals(decoderReuseEvaluation.decoderName) && this.oldFormat.equals(decoderReuseEvaluation.oldFormat) && this.newFormat.equals(decoderReuseEvaluation.newFormat)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 = 527; for reasons 0 and result 1 the first part is (527*31+1)*31 =
        // 506478, before the name and both formats are mixed in.
        return this.newFormat.hashCode() + ((this.oldFormat.hashCode() + HashUtils.combineHash((((this.discardReasons + 527) * 31) + this.result) * 31, 31, this.decoderName)) * 31);
    }
}
