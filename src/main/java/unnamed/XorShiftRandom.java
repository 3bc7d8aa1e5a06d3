package unnamed;

import java.util.Random;

/**
 * Random replacement driven by a two-long xorshift state; setSeed must run before use so the state
 * is not all zero.
 */
public final class XorShiftRandom extends Random {
    public long stateA;
    public long stateB;

    @Override
    public int next(int i) {
        // Keeps the low i bits; e.g. i = 8 masks with 255.
        return (int) (nextLong() & (1L << i) - 1L);
    }

    @Override
    public boolean nextBoolean() {
        return (nextLong() & 1) != 0;
    }

    @Override
    public void nextBytes(byte[] arr) {
        int length = arr.length;
        while (length != 0) {
            int i2;
            if (length < 8) {
                i2 = length;
            } else {
                i2 = 8;
            }
            long nextLong = nextLong();
            // Fills the array from its end, one byte of the random value at a time.
            while (i2-- != 0) {
                length--;
                arr[length] = (byte) ((int) nextLong);
                nextLong >>= 8;
            }
        }
    }

    @Override
    public double nextDouble() {
        // Uses the top 53 bits scaled by 2^-53, giving a value in [0, 1).
        return ((double) (nextLong() >>> 11)) * 1.1102230246251565E-16d;
    }

    @Override
    public float nextFloat() {
        // Uses the top 24 bits scaled by 2^-24, giving a value in [0, 1).
        return (float) (((double) (nextLong() >>> 40)) * 5.9604644775390625E-8d);
    }

    @Override
    public int nextInt() {
        return (int) nextLong();
    }

    @Override
    public long nextLong() {
        long j = this.stateA;
        long j2 = this.stateB;
        this.stateA = j2;
        j ^= j << 23;
        j = (j ^ j2) ^ (j >>> 17) ^ (j2 >>> 26);
        this.stateB = j;
        return j + j2;
    }

    @Override
    public void setSeed(long j) {
        long j2;
        // A zero seed is replaced so the mixed state is nonzero.
        if (j != 0) {
            j2 = j;
        } else {
            j2 = Long.MIN_VALUE;
        }
        long j3 = (j2 ^ (j2 >>> 33)) * -49064778989728563L;
        j = (j3 ^ (j3 >>> 33)) * -4265267296055464877L;
        j ^= j >>> 33;
        j2 = (j ^ (j >>> 33)) * -49064778989728563L;
        j2 = (j2 ^ (j2 >>> 33)) * -4265267296055464877L;
        this.stateA = j;
        this.stateB = j2 ^ (j2 >>> 33);
    }

    @Override
    public int nextInt(int i) {
        return (int) (nextLong(i));
    }

    public long nextLong(long j) {
        if (j <= 0) {
            throw new IllegalArgumentException("n must be positive");
        }
        // Rejects draws from the top partial block so every remainder is equally likely; the check
        // goes negative on overflow.
        while (true) {
            long j2 = nextLong() >>> 1;
            long j3 = j2 % j;
            if ((j - 1) + (j2 - j3) >= 0) {
                return j3;
            }
        }
    }
}
