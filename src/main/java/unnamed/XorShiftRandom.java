/*
 * Random subclass driven by the xorshift128+ generator. nextLong advances the two-word state held
 * in stateA and stateB, and the other output methods derive their values from nextLong. setSeed
 * expands one long into both state words.
 */
package unnamed;

import java.util.Random;

public final class XorShiftRandom extends Random {
    public long stateA;
    public long stateB;

    @Override
    public int next(int bits) {
        // Keeps that many low bits; e.g. bits = 8 masks with 255.
        return (int) (nextLong() & (1L << bits) - 1L);
    }

    @Override
    public boolean nextBoolean() {
        return (nextLong() & 1) != 0;
    }

    @Override
    public void nextBytes(byte[] arr) {
        int length = arr.length;
        while (length != 0) {
            int n;
            if (length < 8) {
                n = length;
            } else {
                n = 8;
            }
            long nextLong = nextLong();
            // Fills the array from its end, one byte of the random value at a time.
            while (n-- != 0) {
                length--;
                arr[length] = (byte) ((int) nextLong);
                nextLong >>= 8;
            }
        }
    }

    @Override
    public double nextDouble() {
        // Keeps the top 53 bits and scales them by 2^-53, giving a double in [0, 1).
        return ((double) (nextLong() >>> 11)) * 1.1102230246251565E-16d;
    }

    @Override
    public float nextFloat() {
        // Keeps the top 24 bits and scales them by 2^-24, giving a float in [0, 1).
        return (float) (((double) (nextLong() >>> 40)) * 5.9604644775390625E-8d);
    }

    @Override
    public int nextInt() {
        return (int) nextLong();
    }

    @Override
    public long nextLong() {
        long s1 = this.stateA;
        long s0 = this.stateB;
        // The old second word becomes the first word, and the output is the sum of the new second
        // word and the old one, wrapping on overflow.
        this.stateA = s0;
        s1 ^= s1 << 23;
        s1 = (s1 ^ s0) ^ (s1 >>> 17) ^ (s0 >>> 26);
        this.stateB = s1;
        return s1 + s0;
    }

    @Override
    public void setSeed(long j) {
        long j2;
        // Zero is mapped to Long.MIN_VALUE because the mixing below turns 0 into 0 in both words,
        // and an all-zero state only ever yields zeros.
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
    public int nextInt(int n) {
        return (int) (nextLong(n));
    }

    public long nextLong(long n) {
        if (n <= 0) {
            throw new IllegalArgumentException("n must be positive");
        }
        while (true) {
            long bits = nextLong() >>> 1;
            long value = bits % n;
            // The sum overflows to a negative only when bits falls in the last, incomplete run of
            // n values below 2^63; such draws are retried so every remainder is equally likely.
            if ((n - 1) + (bits - value) >= 0) {
                return value;
            }
        }
    }
}
