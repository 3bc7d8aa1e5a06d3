/*
 * Keeps a text view, a typeface and a style until run, so the typeface can be applied later on the
 * view's thread. The stored kind does not affect what run does.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a typeface on a text view from the view's own thread, once a font loaded elsewhere is
 * ready. Kind 1: a font of the view's text appearance.
 */
public final class SetTypefaceRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;
    public final int kind;

    public SetTypefaceRunnable(TextView textView, Typeface typeface, int style, int kind) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The two-argument setTypeface also takes a style, so bold or italic can be synthesized
        // when the typeface has no such variant.
        textView.setTypeface(typeface, style);
    }
}
