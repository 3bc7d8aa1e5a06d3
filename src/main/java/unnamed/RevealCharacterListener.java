/*
 * Listener attached to one character's animator; on start it shrinks a shared hiding span to the
 * text after that character and pushes the text back into the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

/**
 * One step of a typewriter reveal: when its animator starts, the character at index and every
 * character before it become visible. The one shared transparent span is moved to cover only the
 * text after index, so blanks between two revealed characters show up with the next one.
 */
public final class RevealCharacterListener extends AnimatorListenerAdapter {
    public final TextView textView;
    public final SpannableStringBuilder text;
    public final int index;
    public final Object hiddenSpan;

    public RevealCharacterListener(TextView textView, SpannableStringBuilder text, int index, Object hiddenSpan) {
        this.textView = textView;
        this.text = text;
        this.index = index;
        this.hiddenSpan = hiddenSpan;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Clamped so that the last character's step gives a start equal to the length instead of
        // past it, which setSpan would reject. Example: for "ab cd" and index 3, start is 4 and
        // only "d" stays hidden.
        int start = Math.min(index + 1, text.length());
        // setSpan on a span already attached moves it, so only the rest of the text stays hidden.
        text.setSpan(hiddenSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }
}
