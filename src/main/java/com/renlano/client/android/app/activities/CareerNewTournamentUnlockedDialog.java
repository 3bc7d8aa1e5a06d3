/*
 * Shows a modal announcing an unlocked career tournament, with the tournament's description in the
 * message and its city image loaded through the image service. onCreate takes the tournament from
 * the "ctData" argument and logs the unlock; onCreateDialog builds the view. The image service can
 * arrive before or after the image view exists. onServiceConnected passes it to cityImage if the
 * view is already created, and onCreateDialog passes the stored one, so in either order the view
 * ends up with the service. Dismissal is forwarded to the PendingDialogActivity given through
 * onPendingDialog.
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
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.IAppService;
import unnamed.BuilderUtil;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.CareerTournamentInfo;
import unnamed.ViewUtilities;

/**
 * Modal dialog which informs user about an unlocked career tournament
 */
public class CareerNewTournamentUnlockedDialog
        extends AppServiceDialogFragment
        implements View.OnClickListener, DialogCallback
{

    public ICareerTournamentData tournamentData;
    public IImageService imageService;

    public View contentView;
    public ImageServiceView cityImage;
    public PendingDialogActivity dismissListener;

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogCallback) {
        dismissListener = dialogCallback;
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        try {
            // If getImageService throws, imageService keeps its previous value, but service is
            // still stored.
            imageService = appService.getImageService();
            if (cityImage != null) {
                cityImage.setImageService(imageService);
            }
        } catch (RemoteException ex) {}
        service = appService;
    }
    @Override
    public final void onServiceDisconnected() {
        // The image view is detached from the service before the references are cleared.
        if (cityImage != null) {
            cityImage.setImageService(null);
        }
        imageService = null;
        service = null;
    }


    @Override
    public final void onClick(View view) {
        dismissAllowingStateLoss();
    }

    public CharSequence getMessage() {
        // Fills the tournament description into the message resource, so tournamentData must
        // already have been set by onCreate.
        return getString(R.string.career_new_tournament_unlocked_msg,
                tournamentData.getTournament().description);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        // Read before super.onCreate so the analytics steps below can use it.
        tournamentData = getArguments().getParcelable("ctData");
        super.onCreate(savedInstanceState);

        AnalyticsLogger.logScreenView(getBaseApplication(), "career_new_tournament_unlocked");

        CareerTournamentInfo tournament = tournamentData.getTournament();
        Object[] unlockParams = {"item_id", "tournament", "item_name", tournament.name};
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).session.logEvent("tournament_unlocked", unlockParams);
        }
        // The named event is built by BuilderUtil.concat from the prefix and the tournament name,
        // and is sent with an empty parameter array.
        String eventName = BuilderUtil.concat("Unlock_Tournament_", tournament.name);
        Object[] noParams = new Object[0];
        activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).session.logNamedEvent(eventName, noParams);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a new FrameLayout root, so contentView is that wrapper.
        contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.career_new_tournament_unlocked, new FrameLayout(getActivity()));
        CareerTournamentInfo tournament = tournamentData.getTournament();
        ViewUtilities.setTextViewText(contentView, R.id.message, getMessage());

        View v = contentView.findViewById(R.id.btn_ok);
        if (v != null)
            v.setOnClickListener(this);

        cityImage = (ImageServiceView) contentView.findViewById(R.id.careerCityImage);
        cityImage.setImageId(tournament.imageId);
        // imageService may still be null here; onServiceConnected supplies it later in that case.
        cityImage.setImageService(imageService);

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
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
