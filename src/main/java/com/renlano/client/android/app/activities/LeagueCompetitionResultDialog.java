/*
 * An abstract frameless dialog for a league competition result: subclasses give the layout id and
 * fill the inflated view. onCreate reads the result body from the "userLeagueResponse" argument
 * and logs a screen view; onCreateDialog then inflates the layout, lets the subclass bind it and
 * wraps it in a dialog that neither a touch outside nor back can cancel. Dismissal is passed on to
 * the PendingDialogActivity given to onPendingDialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.BodyMessage;
import unnamed.CompositeMessage;
import unnamed.DialogCallback;

public abstract class LeagueCompetitionResultDialog extends AppServiceDialogFragment
        implements View.OnClickListener, DialogCallback {

    public BodyMessage resultData;
    public View contentView;
    public PendingDialogActivity pendingActivity;

    public abstract int getLayoutId();
    public abstract void bindContentView(View view);

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int style = STYLE_NO_FRAME;
        setStyle(style, R.style.Theme_Dialog_NoFrame);
        // Arguments must hold the parcelable; if it or the arguments are missing this throws a
        // NullPointerException.
        resultData = (((IUserLeagueResponse) getArguments()
                .getParcelable("userLeagueResponse")).message).extra;
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logScreen(getBaseApplication(), "league_competition_result");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout root = new FrameLayout(getActivity());
        // With a non-null root, inflate attaches the layout and returns the root, so contentView
        // is the FrameLayout wrapping the layout.
        contentView = inflater.inflate(getLayoutId(), root);
        bindContentView(contentView);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);

        builder.view = contentView;
        builder.canceledOnTouchOutside = Boolean.FALSE;

        // Non-cancelable on the fragment blocks the back key, while canceledOnTouchOutside above
        // blocks outside touches.
        setCancelable(false);

        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
