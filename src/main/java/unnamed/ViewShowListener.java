/*
 * onShow logs a screen view named rate_app_dialog through AnalyticsLogger, using the content
 * view's context. With a null content view nothing is logged.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Show listener that works on the dialog's content view; kind 2 (the rate-app dialog) reports the
 * dialog as a screen view once it is on screen.
 */
public final class ViewShowListener implements DialogInterface.OnShowListener {

    public final View contentView;
    public final int kind;

    public ViewShowListener(View contentView, int kind) {
        this.contentView = contentView;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (contentView != null) {
            AnalyticsLogger.logScreenView(contentView.getContext(), "rate_app_dialog");
        }
    }
}
