/*
 * Immutable stack-frame record with value equality over all five fields and a readable toString.
 */
package unnamed;

public final class StackFrameData extends StackFrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    /**
     * The argument order differs from the field order: importance comes first, then pc, offset,
     * symbol and file.
     */
    public StackFrameData(int importance, long pc, long offset, String symbol, String file) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StackFrameBase) {
            StackFrameData another = (StackFrameData) ((StackFrameBase) obj);
            String str = another.file;
            // symbol must be non-null, since equals is called on it; file may be null, and two
            // null files compare equal.
            return this.pc == another.pc &&
                    this.symbol.equals(another.symbol) &&
                    (this.file == null ? str == null : this.file.equals(str)) &&
                    this.offset == another.offset &&
                    this.importance == another.importance;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // XORs each field into a running value multiplied by 1000003, in the order pc, symbol,
        // file, offset, importance. A null file contributes 0, while a null symbol would throw
        // NullPointerException.
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        int i2 = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long j2 = this.offset;
        return ((i2 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        return StringBuilderUtils.finish(this.importance, "}", sb);
    }
}
