// Stand-in for DivKit (com.yandex.div:div-core): the error counter shown over a layout; a click opens or closes the details.
package com.yandex.div.core.view2.errors;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ErrorView extends FrameLayout {
    private final TextView details;

    public ErrorView(Context context) {
        super(context);
        details = new TextView(context);
        details.setVisibility(View.GONE);
        addView(details);
    }

    public void setErrors(CharSequence text) {
        details.setText(text);
    }

    public boolean isDetailsShown() {
        return details.getVisibility() == View.VISIBLE;
    }

    /** The body of its click listener: the details open, or close when open. */
    public static void a(ErrorView errorView, View clicked) {
        errorView.details.setVisibility(errorView.isDetailsShown() ? View.GONE : View.VISIBLE);
    }
}
