/*
 * Shows one home-ad banner image inside a pager page and turns a tap on it into an event report to
 * the app service. The image service reaches the banner view from two sides. onServiceConnected
 * hands it over if the view already exists, and onCreateView hands over whatever was received so
 * far, so either order ends with the view wired. The view reports load start and finish back here
 * to toggle the progress bar. The banner field must be set before onCreateView for the image to
 * get a size and an id.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.IAppService;
import unnamed.IImageService;
import unnamed.ImageLoadListener;
import unnamed.MessageParser;
import unnamed.HomeAdsBannerMessage;

public class HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment extends AppServiceFragment
        implements View.OnClickListener, ImageLoadListener {

    public IHomeAdsBanner banner;
    public ImageServiceView bannerImageView;
    public ProgressBar progressBar;
    public IImageService imageService;

    public HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment() {
    }

    public HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment(int i) {
    }

    @Override
    public final void onServiceConnected(IAppService service) {
        // Kept for onClick, which only reports while a service is present.
        this.service = service;
        try {
            imageService = service.getImageService();
            // Null until onCreateView has run; the view then picks up imageService itself.
            if (bannerImageView != null)
                bannerImageView.setImageService(imageService);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected() {
        bannerImageView.setImageService(null);
        imageService = null;
        service = null;
    }

    @Override
    public void onImageLoadFinished() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoadStarted() {
       progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // show promo page in dialog
        if (banner == null) return;
        // The banner travels as a parcelable under the "banner" key, so the receiving side can
        // rebuild it.
        Bundle data = new Bundle();
        data.putParcelable("banner", banner);
        try {
            // With no connection, or a failing remote call, the tap has no visible effect.
            if (service != null)
                service.reportEvent(PendingHomeAdsDialogFragment.class.getName(), data,
                       banner.message.displayName,
                       banner.message.description,
                       MessageParser.complementOf(6), Long.MAX_VALUE);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_ads_list_row, container, false);
        progressBar = (ProgressBar) view.findViewById(android.R.id.progress);
        bannerImageView = (ImageServiceView) view.findViewById(R.id.bannerImage);
        bannerImageView.setImageService(imageService);
        if (banner != null) {
            BaseApplication app = getBaseApplication();
            // The banner is screen width by one third of it, the same size HomeAdsFragment gives
            // its container; a 1080 px screen gives 1080 by 360.
            bannerImageView.setImageSize(
                    app.getScreenWidth(),
                    app.getScreenWidth() / 3);
            // The message timestamp serves as the image id in the image service.
            bannerImageView.setImageId(banner.message.timestamp);
        }
        bannerImageView.setImageLoadListener(this);
        bannerImageView.setOnClickListener(this);
        return view;
    }
}
