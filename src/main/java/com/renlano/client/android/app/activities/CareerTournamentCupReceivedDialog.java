/*
 * Shows a modal announcing a received tournament cup, with a message built from the tournament
 * description and an award image loaded through the image service. onCreate reads the tournament
 * and the award from the arguments and logs the cup with the award key; onCreateDialog builds the
 * view. onServiceConnected and onCreateDialog both hand the image service to awardImage, so the
 * view ends up with it whichever runs first. Dismissal is forwarded to the PendingDialogActivity
 * set through onPendingDialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.IAppService;
import unnamed.CacheEntryMessage;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.ViewUtilities;

/**
 * Modal dialog which informs user about a received tournament cup
 */
public class CareerTournamentCupReceivedDialog
        extends AppServiceDialogFragment
        implements View.OnClickListener, DialogCallback
{

    public ICareerTournamentData tournamentData;
    public IAwardInfo awardInfo;
    public IImageService imageService;

    public View contentView;
    public ImageServiceView awardImage;
    public PendingDialogActivity dismissListener;

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogCallback) {
        dismissListener = dialogCallback;
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        try {
            // If getImageService throws, imageService keeps its earlier value, but the app service
            // is still stored below.
            imageService = appService.getImageService();
            if (awardImage != null) {
                awardImage.setImageService(imageService);
            }
        } catch (RemoteException ex) {}
        service = appService;
    }
    @Override
    public final void onServiceDisconnected() {
        // The image view is detached from the service before the references are cleared.
        if (awardImage != null) {
            awardImage.setImageService(null);
        }
        imageService = null;
        service = null;
    }

    public CharSequence getMessage() {
        // Formats the tournament description into the career_new_tournament_unlocked_msg string,
        // so tournamentData must already have been set by onCreate.
        return getString(R.string.career_new_tournament_unlocked_msg,
                tournamentData.getTournament().description);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        tournamentData = getArguments().getParcelable("ctData");
        // Both arguments are read before super.onCreate. awardInfo must be present, because its
        // key is logged next.
        awardInfo = getArguments().getParcelable("awardInfo");
        super.onCreate(savedInstanceState);

        AnalyticsLogger.logScreenView(getBaseApplication(), "career_cup_received");

        // The cup event is logged only when the host is a BaseActivity.
        Object[] cupParams = {"item_id", "award", "item_name", awardInfo.message.key};
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).session.logEvent("cup_received", cupParams);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.career_tournament_cup_received, new FrameLayout(getActivity()));
        ViewUtilities.setTextViewText(contentView, R.id.message, getMessage());

        View v = contentView.findViewById(R.id.btn_ok);
        if (v != null)
            v.setOnClickListener(this);

        awardImage = (ImageServiceView) contentView.findViewById(R.id.awardImage);
        // The image id comes from the award message's timestamp field.
        awardImage.setImageId(awardInfo.message.timestamp);
        // imageService may still be null here, until onServiceConnected runs.
        awardImage.setImageService(imageService);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        // Touching outside the dialog does not cancel it.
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
