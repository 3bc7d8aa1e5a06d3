/*
 * An abstract base for a frameless dialog that shows a playing-friends bonus. onCreate sets the
 * frameless style, reads the parcelled bonus info through the overridable readArguments, and logs
 * the screen. onCreateDialog inflates the layout given by the subclass, lets bindContentView fill
 * it, and wraps it with AlertBuilder. A dismissal is forwarded to PendingDialogActivity once that
 * activity has registered.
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
import com.renlano.client.android.services.friends.IPlayingFriendsBonusInfo;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.DialogCallback;

public abstract class PlayingFriendsBonusDialog extends AppServiceDialogFragment implements View.OnClickListener,
                                                                                            DialogCallback {

    public PendingDialogActivity dialogActivity;
    public IPlayingFriendsBonusInfo bonusInfo;
    public View contentView;

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    /**
     * Subclasses can override this to read more arguments; they should still set bonusInfo, which
     * the base class reads from "playingFriendsBonusInfo".
     */
    public void readArguments(Bundle arguments) {
        bonusInfo = arguments.getParcelable("playingFriendsBonusInfo");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style has to be set before the dialog is created in onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        // Arguments are read before super.onCreate, so bonusInfo is already set by the time the
        // dialog is built.
        readArguments(getArguments());
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logScreen(getBaseApplication(), "playing_friends_bonus");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(getLayoutResId(), new FrameLayout(getActivity()));
        // contentView is assigned before binding, so a subclass can use either the parameter or
        // the field.
        bindContentView(contentView);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    /**
     * The layout inflated as the dialog's whole content.
     */
    public abstract int getLayoutResId();

    /**
     * Called once for each created dialog, right after inflation, to fill the views from bonusInfo
     * or other state.
     */
    public abstract void bindContentView(View contentView);

}
