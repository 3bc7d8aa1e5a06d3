/*
 * Builds the promo dialog for one home-screen banner read from the arguments. The picture view
 * gets its image service in one of two ways. If the service binds after the dialog is built,
 * onServiceConnected sets it; if it bound before, onCreateDialog does. onServiceDisconnected
 * clears it again. The buttons row holds one button per banner link, or a single OK button when
 * there are none. The fragment passes itself to the builder and keeps the PendingDialogActivity
 * that shows it.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.ImageServiceView;

import java.util.List;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.HomeAdsBannerButton;
import unnamed.HomeAdsBannerMessage;
import unnamed.ViewUtilities;

/**
 * The promo page of a home screen banner, shown as a pending dialog after a click on the banner
 * (argument "banner"): the banner's picture, title and text, and a button for each of its links
 * (ClickHandler2 kind 2 opens or shares the link). A banner without links gets a close button.
 */
public class PendingHomeAdsDialogFragment extends AppServiceDialogFragment implements DialogCallback {

    /**
     * Null when the argument is missing; onCreateDialog handles that case.
     */
    public IHomeAdsBanner banner;
    public PendingDialogActivity dialogActivity;
    public IImageService imageService;
    public ImageServiceView bannerImageView;

    @Override
    public final void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            imageService = service.getImageService();
            if (bannerImageView != null) {
                bannerImageView.setImageService(imageService);
            }
        } catch (RemoteException e) {
            // the picture stays empty
        }
    }

    @Override
    public final void onServiceDisconnected() {
        if (bannerImageView != null) {
            // The view lets go of the service that went away, and a new connection sets the new
            // one.
            bannerImageView.setImageService(null);
        }
        imageService = null;
        service = null;
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the dialog is built with it.
        banner = getArguments().getParcelable("banner");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.pending_home_ads_dialog, new FrameLayout(getActivity()), false);
        // With no banner or no message, every value below is null and the link loop is skipped,
        // which leaves only the OK button.
        HomeAdsBannerMessage info = banner != null ? banner.message : null;

        bannerImageView = (ImageServiceView) view.findViewById(R.id.bannerImage);
        if (bannerImageView != null) {
            // imageService is still null when the service has not bound yet, and
            // onServiceConnected sets it later.
            bannerImageView.setImageService(imageService);
            if (info != null) {
                BaseApplication app = getBaseApplication();
                // The same width-by-width/3 size as the banner on the home screen.
                bannerImageView.setImageSize(app.getScreenWidth(), app.getScreenWidth() / 3);
                bannerImageView.setImageId(info.timestamp);
            }
        }
        ViewUtilities.setTextOrHide((TextView) view.findViewById(R.id.title), info != null ? info.displayName : null);
        ViewUtilities.setTextOrHide((TextView) view.findViewById(R.id.message), info != null ? info.description : null);

        ViewGroup buttons = (ViewGroup) view.findViewById(R.id.buttonsContainer);
        // The list is raw, so each entry is cast to HomeAdsBannerButton, and an entry of any other
        // type throws ClassCastException while the dialog is built.
        List items = info != null ? info.items : null;
        if (items != null && !items.isEmpty()) {
            for (Object entry : items) {
                HomeAdsBannerButton item = (HomeAdsBannerButton) entry;
                Button button = new Button(getActivity());
                button.setText(item.name);
                // Each button carries its own link item, so the handler knows which link was
                // pressed.
                button.setOnClickListener(new ClickHandler2(2, this, item));
                buttons.addView(button);
            }
        } else {
            Button close = new Button(getActivity());
            close.setText(R.string.btn_ok);
            close.setOnClickListener(new ClickHandler(this, 8));
            buttons.addView(close);
        }

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        builder.view = view;
        builder.fragment = this;
        return builder.create();
    }
}
