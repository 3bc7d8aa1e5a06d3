/*
 * Input filter that runs typed or pasted text through EmojiProcessor, chosen by the processor's
 * load state. State 1 processes the incoming slice right away. States 0 and 3 register one lazily
 * created EmojiLoadCallback and let the text through unchanged. Every other state also passes the
 * text through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiLoadCallback textWatcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView view = this.textView;
        // In the layout editor the text passes through untouched and the processor is never
        // reached.
        if (view.isInEditMode()) {
            return source;
        }
        int i = EmojiProcessor.get().getLoadState();
        if (i != 0) {
            if (i == 1) {
                // This skips the view setting its own text into an empty buffer, as well as null
                // input.
                if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == view.getText()) || source == null) {
                    return source;
                }
                // Only the slice from start to end is processed; for example, start 2 and end 5 on
                // "abcdefg" processes "cde".
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                source = EmojiProcessor.get().process(source, 0, source.length());
                return source;
            } else if (i != 3) {
                return source;
            }
        }
        EmojiProcessor processor = EmojiProcessor.get();
        // One callback is created per filter and reused on every later registration.
        if (this.textWatcher == null) {
            this.textWatcher = new EmojiLoadCallback(view, this);
        }

        processor.registerInitCallback(this.textWatcher);
        return source;
    }
}
