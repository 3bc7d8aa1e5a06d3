// Stand-in for androidx.appcompat: SearchView. The platform SearchView does the work (query field,
// suggestions, submit and close), so this only gives it the library's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    // AppCompat's internal state, under the library's names for the code that reads it: the user's
    // query (W), the query field (q), voice search enabled (V), iconified (O), go and voice buttons (v, x).
    public CharSequence W;
    public android.widget.EditText q;
    public boolean V, O;
    public android.view.View v, x;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // AppCompat's updateSubmitButton(t), updateCloseButton(p) and updateSubmitArea(s): re-setting the
    // submit flag makes the platform view redo the visibility of all its buttons.
    public void t(boolean hasText) {
        setSubmitButtonEnabled(isSubmitButtonEnabled());
    }

    public void p() {
        setSubmitButtonEnabled(isSubmitButtonEnabled());
    }

    public void s() {
        setSubmitButtonEnabled(isSubmitButtonEnabled());
    }
}
