/*
 * Shows a frameless modal that announces a new career level and an optional level-up bonus, both
 * read from the fragment arguments. onCreate stores the arguments, inflates the content and logs
 * the level-up to analytics. When the host is a BaseActivity, it also logs the level-up to the
 * host's session in three ways. onCreateDialog fills the content and wraps it in an AlertBuilder
 * dialog. The OK button dismisses the dialog, and onDismiss forwards to the PendingDialogActivity
 * supplied through onPendingDialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.DialogCallback;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

/**
 * Modal dialog which informs user about a newly received career level
 */
public class CareerNewLevelReceivedDialog
        extends AppServiceDialogFragment
        implements View.OnClickListener, DialogCallback
{

    public int newCareerLevel;
    public int levelUpBonusValue;

    public LayoutInflater inflater;
    public View contentView;
    /**
     * This is set only through onPendingDialog. Otherwise it stays null and onDismiss forwards
     * nothing.
     */
    public PendingDialogActivity dismissListener;

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogCallback) {
        dismissListener = dialogCallback;
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        // Read before super.onCreate. Bundle.getInt yields 0 for an absent key, and a 0 bonus
        // hides the bonus views later.
        newCareerLevel = getArguments().getInt("newCareerLevel");
        levelUpBonusValue = getArguments().getInt("levelUpBonusValue");
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a non-null root attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so contentView is the wrapper.
        contentView = inflater.inflate(R.layout.career_new_level_received, new FrameLayout(getActivity()));
        super.onCreate(savedInstanceState);

        AnalyticsLogger.logScreenView(getBaseApplication(), "career_new_level_received");

        Object[] levelUpParams = {"level", newCareerLevel};
        Activity activity = getActivity();
        // Each session call is skipped when the host is not a BaseActivity. All three calls send
        // the same level pair.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).session.logEvent("level_up", levelUpParams);
        }
        Object[] namedEventParams = {"level", newCareerLevel};
        activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).session.logNamedEvent("Level_Up", namedEventParams);
        }
        Object[] levelParams = {"level", newCareerLevel};
        activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).session.logEventWithParams(levelParams);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewUtilities.setTextValueOf(contentView, R.id.careerLabel, newCareerLevel);
        View bonusMessage = contentView.findViewById(R.id.bonusMessage);
        // The message and chips show only for a positive bonus; for example, 0 hides both. The
        // chips text is set either way.
        if (bonusMessage != null)
            ViewUtilities.setVisibleOrGone(bonusMessage, levelUpBonusValue > 0);
        View bonusChips = contentView.findViewById(R.id.bonusChips);
        if (bonusChips != null)
            ViewUtilities.setVisibleOrGone(bonusChips, levelUpBonusValue > 0);
        ViewUtilities.setTextViewText(contentView, R.id.bonusChips,
                StringUtils.formatChips(getActivity(), 3, levelUpBonusValue));

        View v = contentView.findViewById(R.id.btn_ok);
        if (v != null)
            v.setOnClickListener(this);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        // Touching outside the dialog does not cancel it, and cancellation is reported to this
        // fragment as the listener.
        builder.canceledOnTouchOutside = Boolean.FALSE;
        builder.onCancelListener = this;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dismissal is forwarded only after the fragment's own dismissal handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
