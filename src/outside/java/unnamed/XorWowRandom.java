/*
 * Generates pseudo-random numbers from state made of five rotating ints plus an additive counter.
 * nextInt advances that state one step, and nextBits takes the top bits of that output.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class XorWowRandom extends Random2 implements Serializable {
    private static final long serialVersionUID = 0L;
    @NotNull
    private static final XorWowRandomCompanion Default = new XorWowRandomCompanion(null);
    public int seedX;
    public int seedY;
    public int seedZ;
    public int seedW;
    public int seedV;
    public int addend;

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits; for bitCount 8 the value is shifted right by 24. For
        // bitCount 0 the mask -0 >> 31 is 0, so the result is 0 instead of the unshifted value.
        return this.nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        int t = this.seedX;
        t = t ^ t >>> 2;
        this.seedX = this.seedY;
        this.seedY = this.seedZ;
        this.seedZ = this.seedW;
        final int v = this.seedV;
        this.seedW = v;
        t = t ^ t << 1 ^ v ^ v << 4;
        this.seedV = t;
        final int addend;
        // The counter wraps on int overflow, and the returned value is the new state word plus
        // this counter.
        this.addend = addend = this.addend + 362437;
        return t + addend;
    }

    public XorWowRandom() {
        super(0);
    }
}
