/*
 * Asks the user to rate the app on a star bar and branches on the first rating they pick. A top
 * rating turns the dialog into a prompt to rate on the store the app was installed from, with yes
 * and no buttons. A lower rating reveals a comment box and a send button. submitRating sends the
 * rating through a ProgressTask whose RatingSubmitCallback closes the dialog. "Later" simply
 * dismisses, and onDismiss passes the dismissal to a registered pending activity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.AppUtils;
import unnamed.CashTableLoader;
import unnamed.DialogCallback;
import unnamed.ProgressTask;
import unnamed.RateClickListener;
import unnamed.RatingSubmitCallback;
import unnamed.ServiceAlertDialog;
import unnamed.StringUtils;
import unnamed.ViewShowListener;
import unnamed.ViewUtilities;

public class RateAppDialog extends AppServiceDialogFragment implements DialogCallback,
        View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    public View laterButton;
    public View ratingFrame;
    public TextView askForRateAppMessage;
    public TextView textMessage;
    public RatingBar ratingBar;
    public EditText commentsEdit;
    public View commentsFrame;
    /**
     * The built dialog is kept so onRatingChanged can replace its buttons after creation.
     */
    public ServiceAlertDialog dialog;

    public PendingDialogActivity pendingActivity;

    @Override
    public void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String appName = getString(R.string.app_name);
        String title = getString(R.string.app_rate_dialog_title, appName);
        String message0 = getString(R.string.app_rate_dialog_message_ask_rate, appName);
        String message1 = getString(R.string.app_rate_dialog_message_not_rated);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that frame, so contentView is the wrapper; findViewById still reaches the inner views.
        View contentView = inflater.inflate(R.layout.rate_app_dialog, new FrameLayout(getActivity()));

        ratingBar = (RatingBar) contentView.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(this);
        ratingFrame = contentView.findViewById(R.id.ratingFrame);
        commentsFrame = contentView.findViewById(R.id.commentsFrame);
        // The comment area stays hidden until a low rating is picked.
        commentsFrame.setVisibility(View.GONE);
        commentsEdit = (EditText) contentView.findViewById(R.id.editorComments);
        View later = contentView.findViewById(R.id.btn_later);
        if (later != null) {
            later.setOnClickListener(this);
        }
        laterButton = later;
        View send = contentView.findViewById(R.id.btn_send);
        if (send != null) {
            send.setOnClickListener(this);
        }
        askForRateAppMessage = (TextView) contentView.findViewById(R.id.askForRateAppMessage);
        askForRateAppMessage.setText(message0);
        textMessage = (TextView) contentView.findViewById(R.id.textMessage);
        textMessage.setText(message1);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.title = title;
        builder.view = contentView;
        // The yes/no buttons a top rating installs leave the dialog open: it closes once the
        // rating is sent (RatingSubmitCallback), so a failed send can be tried again.
        builder.dismissOnClick = false;
        dialog = builder.create();
        dialog.setOnShowListener(new ViewShowListener(contentView, 2));
        // Taps outside do not close the dialog, so it ends only through its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only changes made by the user count; ratings set by code are ignored.
        if (fromUser) {
            // The hidden comment frame acts as a one-shot flag. Once a low rating reveals it,
            // later changes do nothing. After a top rating the rating frame itself is hidden.
            if (commentsFrame.getVisibility() == View.GONE) {
                ratingFrame.setVisibility(View.GONE);

                // For example, 5.0 takes the store branch, while 4.5 or lower shows the comment
                // box.
                if (rating >= 5) {
                    Context activity = getActivity();
                    // pick the store name by the installer package
                    int marketNameId;
                    // Amazon needs an exact installer match and Yandex a prefix match.
                    // getInstallerPackageName can return null, which nullToEmpty turns into "".
                    // Any other or unknown installer gets the Google Play name.
                    if (AppUtils.safeEquals(activity.getPackageManager()
                            .getInstallerPackageName(activity.getPackageName()), "com.amazon.venezia")) {
                        marketNameId = R.string.market_name_amazon;
                    } else if (StringUtils.nullToEmpty(activity.getPackageManager()
                            .getInstallerPackageName(activity.getPackageName())).startsWith("com.yandex.store")) {
                        marketNameId = R.string.market_name_yandex;
                    } else {
                        marketNameId = R.string.market_name_google_play;
                    }
                    askForRateAppMessage.setText(getString(R.string.app_rate_dialog_message_ask_rate_on_market,
                            activity.getString(marketNameId)));
                    ServiceAlertDialog dlg = this.dialog;
                    String text;
                    // show yes/no buttons for the top rating
                    text = getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_yes);
                    // Text and listener are stored on the dialog for when its buttons are built;
                    // if a button already exists, its label is also updated directly.
                    dlg.positiveListener = new RateClickListener(this, 0);
                    dlg.positiveText = text;
                    TextView positiveButton = dlg.positiveButton;
                    if (positiveButton != null) {
                        ViewUtilities.setTextOrHide(positiveButton, text);
                    }
                    dlg.updateButtonPanelVisibility();
                    String noText = getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_no);
                    dlg.negativeListener = new RateClickListener(this, 1);
                    dlg.negativeText = noText;
                    TextView negativeButton = dlg.negativeButton;
                    if (negativeButton != null) {
                        ViewUtilities.setTextOrHide(negativeButton, noText);
                    }
                    dlg.updateButtonPanelVisibility();
                    // After a top rating only the yes/no buttons remain, so "Later" is hidden.
                    laterButton.setVisibility(View.GONE);
                } else {
                    askForRateAppMessage.setVisibility(View.GONE);
                    textMessage.setText(R.string.app_rate_dialog_message_low_rate);
                    commentsFrame.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Send always reports a low rating with the typed comment; the top-rating path calls
        // submitRating through the yes/no listeners instead.
        if (id == R.id.btn_send) {
            submitRating(false);
            return;
        }
        if (id == R.id.btn_later) {
            dismiss();
        }
    }

    /**
     * The star value is cut to an int, so 3.5 stars is sent as 3. When isGoodApp is true, the
     * typed text is replaced by the fixed comment "market".
     */
    public void submitRating(boolean isGoodApp) {
        int rating = (int) ratingBar.getRating();
        String comments = String.valueOf(commentsEdit.getText()).trim();
        if (isGoodApp)
            comments = "market";
        CashTableLoader loader = new CashTableLoader(getActivity(), service, rating, comments);
        ProgressTask task = new ProgressTask(getFragmentManager(), loader, null);
        // Retry is switched off for the task; RatingSubmitCallback receives the result together
        // with this dialog and the isGoodApp flag.
        task.retryable = Boolean.FALSE;
        RatingSubmitCallback callback = new RatingSubmitCallback();
        callback.dialog = this;
        callback.isGoodApp = isGoodApp;
        task.callback = callback;
        task.execute();
    }
}
