/*
 * Static helpers that take the platform IntStream from CharSequence.chars() or codePoints() and
 * wrap it in the j$ IntStream, so desugared code can use the result as a stream of its own type.
 */
package unnamed;

import j$.util.stream.IntStream;

/**
 * The desugared CharSequence.chars()/codePoints(): the platform streams under the j$ type the
 * desugared callers take.
 */
public final class CharSequenceStreams {

    private CharSequenceStreams() {
    }

    public static IntStream chars(CharSequence sequence) {
        return new IntStream(sequence.chars());
    }

    public static IntStream codePoints(CharSequence sequence) {
        return new IntStream(sequence.codePoints());
    }
}
