/*
 * Immutable record describing one exception: its type, reason, stack frames, an optional cause and
 * an overflow count. Two records are equal only when all five fields match. hashCode mixes the
 * same five fields, so equal records hash alike.
 */
package unnamed;

import java.util.List;

public final class ExceptionInfo extends ExceptionBase {
    public final ExceptionBase causedBy;
    public final List frames;
    public final int overflowCount;
    public final String reason;
    public final String type;

    public ExceptionInfo(String type, String reason, List frames, ExceptionBase causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExceptionBase) {
            ExceptionInfo other = (ExceptionInfo) ((ExceptionBase) obj);
            ExceptionBase otherCausedBy = other.causedBy;
            String otherReason = other.reason;
            String otherType = other.type;
            // type and frames are dereferenced directly, so they must be non-null; reason and
            // causedBy may be null on both sides, and causedBy comparison recurses down the cause
            // chain.
            if ((type.equals(otherType)) && (reason == null ? otherReason == null : reason.equals(otherReason)) && (frames.equals(other.frames)) && (causedBy == null ? otherCausedBy == null : causedBy.equals(otherCausedBy)) && (overflowCount == other.overflowCount)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = type.hashCode();
        String str = reason;

        int j;
        if (str == null) {
            j = 0;
        } else {
            j = str.hashCode();
        }
        // 0xF4243 equals 1000003; each field is XORed into the running value, which is then
        // multiplied by 1000003, and null reason or cause counts as 0.
        int m = ((i ^ 0xF4243) * 1000003 ^ j) * 1000003;
        int k = frames.hashCode();
        ExceptionBase cause = causedBy;

        int n;
        if (cause == null) {
            n = 0;
        } else {
            n = cause.hashCode();
        }
        return ((m ^ k) * 1000003 ^ n) * 1000003 ^ overflowCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=").append(type).append(", reason=").append(reason)
                .append(", frames=").append(frames).append(", causedBy=").append(causedBy).append(", overflowCount=");
        return StringBuilders.appendWithSuffix(overflowCount, "}", builder);
    }
}
