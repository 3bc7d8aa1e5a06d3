/*
 * Forwards every read of text or spans straight to the wrapped Spannable, while setSpan and
 * removeSpan first pass through ensureMutable. The precomputed-text check runs only on the first
 * modification; after that, writes go to whatever spannable then holds. chars and codePoints build
 * streams over the wrapped text through CharSequenceStreams and convert them to java.util.stream
 * types.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

// Wraps a Spannable and replaces precomputed text with a mutable copy before the first modification.
public final class SpannableWrapper implements Spannable {
    /**
     * Replaced at most once, by ensureMutable; all later reads and writes see the copy.
     */
    public Spannable spannable;

    // Set once the first modification has checked whether a copy is needed.
    public boolean copied = false;

    public SpannableWrapper(Spannable base) {
        spannable = base;
    }

    @Override
    public char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @Override
    public IntStream chars() {
        j$.util.stream.IntStream stream = charsAsIntStream();
        // Converts the library IntStream into the java.util.stream.IntStream that CharSequence
        // declares.
        return IntStream$Wrapper.convert(stream);
    }

    @Override
    public IntStream codePoints() {
        j$.util.stream.IntStream stream = codePointsAsIntStream();
        return IntStream$Wrapper.convert(stream);
    }

    public j$.util.stream.IntStream charsAsIntStream() {
        return CharSequenceStreams.chars(spannable);
    }

    public j$.util.stream.IntStream codePointsAsIntStream() {
        return CharSequenceStreams.codePoints(spannable);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureMutable();
        spannable.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        ensureMutable();
        spannable.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannable.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    // On the first modification, precomputed text is replaced with a SpannableString copy.
    public void ensureMutable() {
        Spannable copy = spannable;
        if (!copied) {
            // Both checkers are built with the same argument 29. Which one is used depends only on
            // whether the device runs below Android P.
            boolean needToDuplicate = (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                    ? new ObfuscatedSpanPolicy(29)
                    : new PrecomputedSpannableFactory(29)).isPrecomputedText(spannable);
            if (needToDuplicate) {
                copy = new SpannableString(spannable);
            }
        }
        // Set whether or not a copy was made, so later modifications skip the check and write to
        // the current spannable.
        copied = true;
        spannable = copy;
    }

    /**
     * Leaves spannable null, so it must be assigned before any forwarding method is called.
     */
    public SpannableWrapper() {}
}
