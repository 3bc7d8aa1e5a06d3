/*
 * Non-cancelable immersive dialog that inflates the progress_dialog layout and shows infoText in
 * its textMessage view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * A frameless progress dialog with one line of text, shown while a screen waits for the service.
 * The text may be set before the dialog is created: it is kept in infoText and put into the view
 * once the view exists.
 */
public final class ProgressInfoDialog extends ImmersiveDialog {
    /**
     * Read once in onCreate; changing it after that does not update infoTextView, which must then
     * be set directly.
     */
    public CharSequence infoText;
    /** Null until onCreate has inflated the layout. */
    public TextView infoTextView;

    public ProgressInfoDialog(Context context, int theme) {
        super(context, theme);
        // Only the task that opened it closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        infoTextView = (TextView) findViewById(R.id.textMessage);
        // The view may be missing from the layout; the text is then simply not shown.
        if (infoTextView != null) {
            infoTextView.setText(infoText);
        }
    }
}
