/*
 * Shows a time-limited special offer as a frameless dialog whose layout, title and countdown
 * depend on the offer type. The static show packs the type and the received flag into a Bundle and
 * passes it to the app service's reportEvent under this class name. onCreate later reads the same
 * two keys back, so the dialog must be created with that Bundle. onCreateDialog builds the views
 * and wires the timer and buttons, onServiceConnected registers the presenter with the action
 * service, and onServiceDisconnected removes it; buy clicks and activity results go to
 * buyContentFragment, and dismissal stops the timer and tells any pending activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import unnamed.ActionService;
import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.CareerService;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.MessageParser;
import unnamed.ObfuscatedSpanPolicy;
import unnamed.OnTimeIsOverListener;
import unnamed.SeasonDataListener;
import unnamed.SpecialOfferPresenter;
import unnamed.ViewUtilities;

public class SpecialOfferDialog extends AppServiceDialogFragment implements SeasonDataListener, OnTimeIsOverListener, DialogCallback, View.OnClickListener
{
    public ICareerTournamentData careerTournamentData;
    public CareerService userService;
    public ActionService actionService;
    /**
     * Read from the "isSpecialOfferReceived" argument in onCreate.
     */
    public boolean offerReceived;
    /**
     * Read from the "specialOfferType" argument; it selects the layout in onCreateDialog and the
     * title in show.
     */
    public ISpecialOfferInfo.Type offerType;
    public ISpecialOfferInfo specialOfferInfo;

    public View dialogView;

    public TimerView timerView;
    public TextView  timerLabel;
    public TextView  costLabel;
    /**
     * Every use is guarded by a null check, so buy clicks and activity results are ignored while
     * this is null.
     */
    public BuyContentFragment buyContentFragment;
    public ImageServiceView   tournamentImage;

    /**
     * Set through onPendingDialog and told about the dismissal in onDismiss.
     */
    public PendingDialogActivity pendingActivity;

    /**
     * Does nothing when service is null. The two Bundle keys must match the ones onCreate reads.
     */
    public static void show(IAppService service, Context context, ISpecialOfferInfo.Type offerType, boolean offerReceived)
    {
        if (service != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("specialOfferType", offerType);
            bundle.putBoolean("isSpecialOfferReceived", offerReceived);

            int titleId;
            if (offerType == ISpecialOfferInfo.Type.REGULAR) {
                titleId = R.string.special_offer_regular_title;
            } else if (offerType == ISpecialOfferInfo.Type.LOOSE_ROUND_1) {
                titleId = R.string.special_offer_loose_round_1_title;
            } else if (offerType == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) {
                titleId = R.string.special_offer_loose_final_round_title;
            } else {
                titleId = -1;
            }

            // The same string is passed as both title arguments of reportEvent.
            String title = context.getString(titleId);
            // A RemoteException is swallowed, so the caller gets no signal that the event was not
            // reported.
            try {
                service.reportEvent(SpecialOfferDialog.class.getName(), bundle, title, title,
                        MessageParser.complementOf(24), Long.MAX_VALUE);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final void onServiceConnected(IAppService appService2) {
        service = appService2;
        try {
            userService = appService2.getUserCareerService();
            actionService = appService2.getActionService();
            IImageService imageService = appService2.getImageService();
            // The image view exists only after onCreateDialog, so a connection that arrives before
            // the views are built leaves it without an image service.
            if (tournamentImage != null) {
                tournamentImage.setImageService(imageService);
            }
            // Registration comes last, so the presenter can be called only after both services are
            // stored.
            actionService.addSpecialOfferListener(serviceListener);
        } catch (RemoteException e) {
        }
    }

    /**
     * The same presenter instance is added and removed, so the remove call matches the earlier
     * registration.
     */
    public final SpecialOfferPresenter serviceListener = new SpecialOfferPresenter(this);
    @Override
    public final void onServiceDisconnected()
    {
        try {
            // If removal throws, the image service reset below is skipped, but the fields after
            // the try block are still cleared.
            actionService.removeSpecialOfferListener(serviceListener);
            if (tournamentImage != null) {
                tournamentImage.setImageService(null);
            }
        } catch (RemoteException e) {
        }
        actionService = null;
        userService = null;
        service = null;
    }

    @Override
    public final void onPriceLoaded(IPaymentSystemPrice dataPrice)
    {
        // A null price leaves the cost label as it was.
        if (dataPrice != null) {
            String price = dataPrice.formatPrice(costLabel.getContext());
            ViewUtilities.setTextOrHide(costLabel, price);
        }
    }

    /**
     * An offer whose time has run out can no longer be bought, so its dialog closes.
     */
    @Override
    public final void onTimeIsOver()
    {
        dismissAllowingStateLoss();
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity pendingActivity)
    {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the purchase flow run by the buy fragment can finish.
        if (buyContentFragment != null) {
            buyContentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.btn_buy) {
            if (buyContentFragment != null) {
                buyContentFragment.buy(new ObfuscatedSpanPolicy(7));
            }
        } else if (id == R.id.btn_back) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The style must be set before super.onCreate so that the dialog created later uses it.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        Bundle arguments = getArguments();
        // getArguments is not null-checked, so the fragment must be created with the Bundle built
        // by show.
        offerReceived = arguments.getBoolean("isSpecialOfferReceived");
        offerType = (ISpecialOfferInfo.Type) arguments.getSerializable("specialOfferType");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // For a type other than the three listed, layoutId stays -1.
        int layoutId = -1;
        if (offerType == ISpecialOfferInfo.Type.REGULAR) {
            layoutId = R.layout.special_offer_regular;
        } else if (offerType == ISpecialOfferInfo.Type.LOOSE_ROUND_1) {
            layoutId = R.layout.special_offer_loose_round_1;
        } else if (offerType == ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND) {
            layoutId = R.layout.special_offer_loose_final_round;
        }

        LayoutInflater themedInflater =
                (LayoutInflater) new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding).getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        // Because a non-null root is passed, inflate attaches the layout to the new FrameLayout
        // and returns that frame, so dialogView wraps the layout and findViewById still reaches
        // its children.
        dialogView = themedInflater.inflate(layoutId, new FrameLayout(getActivity()));
        timerLabel = (TextView) dialogView.findViewById(R.id.timerLabel);
        timerView = (TimerView) dialogView.findViewById(R.id.timerView);
        timerView.setTimerLabel(timerLabel);
        // When the countdown ends, onTimeIsOver dismisses this dialog.
        timerView.setOnTimeIsOverListener(this);
        ViewUtilities.setClickListenerById(dialogView, R.id.btn_back, this);
        ViewUtilities.setClickListenerById(dialogView, R.id.btn_buy, this);
        costLabel = (TextView) dialogView.findViewById(R.id.costLabel);
        tournamentImage = (ImageServiceView) dialogView.findViewById(R.id.tournamentImage);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = dialogView;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Stopping the timer keeps it from calling onTimeIsOver after the dialog has already
        // closed.
        if (timerView != null) {
            timerView.stop();
        }
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
