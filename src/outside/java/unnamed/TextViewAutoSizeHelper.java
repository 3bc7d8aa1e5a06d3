/*
 * Wraps an AppCompatTextView and routes the two auto-size type calls to two static
 * AppCompatTextView accessors, passing the wrapped view each time.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewAutoSizeHelper extends CacheKeyHolder {
    public final AppCompatTextView textView;

    public TextViewAutoSizeHelper(AppCompatTextView view) {
        super(view, 9);
        this.textView = view;
    }

    // forwards to the text view's superclass implementation
    @Override
    public final void applyPrimary(int autoSizeTextType) {
        AppCompatTextView.access$1001(this.textView, autoSizeTextType);
    }

    /**
     * Uses the second accessor, so each override reaches a different AppCompatTextView entry
     * point.
     */
    @Override
    public final void applySecondary(int autoSizeTextType) {
        AppCompatTextView.access$1101(this.textView, autoSizeTextType);
    }
}
