/*
 * Hosts a rotating pager of home-ad banners whose title follows the current page. onCreate builds
 * the adapter with an empty list, a handler and the rotation task. onServiceConnected subscribes
 * one callback object that is handed the adapter, and onServiceDisconnected unsubscribes that same
 * object. Rotation is a single delayed task: onResume schedules it, onPause cancels it, and
 * onDestroy cancels and drops it so that later scheduling does nothing.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.IAdsService;
import unnamed.IAppService;
import unnamed.DismissTask;
import unnamed.HomeAdsListenerStub;
import unnamed.HomeAdsPageChangeListener;
import unnamed.HomeAdsViewPagerAdapter;
import unnamed.HomeAdsBannerMessage;

public class HomeAdsFragment extends AppServiceFragment {

    public ViewPager viewPager;
    public TextView titleView;
    public CirclePageIndicator pageIndicator;
    public IAdsService adsService;
    public HomeAdsViewPagerAdapter bannerAdapter;
    public Handler handler;
    public HomeAdsListenerStub adsCallback;
    public DismissTask rotateTask;

    @Override
    public final void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            adsService = service.getAdsService();
            // Created once and reused on reconnects, so the unsubscribe in onServiceDisconnected
            // removes exactly the object that was subscribed.
            if (adsCallback == null)
                adsCallback = new HomeAdsListenerStub(this, bannerAdapter);
            adsService.subscribe(adsCallback);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            adsService.unsubscribe(adsCallback);
        } catch (RemoteException e) {
            // ignored
        }
        service = null;
    }

    /**
     * Removing before posting keeps at most one pending rotation from this method and restarts the
     * timeout from now. After onDestroy rotateTask is null and the call is a no-op.
     */
    public final void scheduleNextBanner() {
        if (rotateTask != null) {
            handler.removeCallbacks(rotateTask);
            handler.postDelayed(rotateTask,
                    getResources().getInteger(R.integer.switch_to_next_banner_timeout_ms));
        }
    }

    public final void updateTitle() {
        ProtoParcelable banner = null;
        // Positions out of range, including any position on an empty list, leave banner null and
        // clear the title.
        int currentItem = viewPager.getCurrentItem();
        if ((currentItem >= 0) && (currentItem < bannerAdapter.banners.size()))
            banner = bannerAdapter.banners.get(currentItem).banner;
        titleView.setText((banner != null) ? ((HomeAdsBannerMessage) banner.message).displayName : null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        bannerAdapter = new HomeAdsViewPagerAdapter(getFragmentManager());
        bannerAdapter.banners = new ArrayList<>();
        handler = new Handler();
        // Made once here, so pause, resume and destroy all act on the same task object in the
        // handler.
        rotateTask = new DismissTask(this, 10);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_ads_fragment, container, false);

        // compute size for banners
        BaseApplication app = getBaseApplication();
        // The same width-by-one-third size as each banner image, so a 720 px screen gives a 720 by
        // 240 pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                app.getScreenWidth(),
                app.getScreenWidth() / 3));
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.setAdapter(bannerAdapter);
        titleView = (TextView) view.findViewById(R.id.title);
        // Sets the title for the page the pager starts on; later page changes go to the listener
        // set on the indicator below.
        updateTitle();
        pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        pageIndicator.setOnPageChangeListener(new HomeAdsPageChangeListener(this));
        pageIndicator.setViewPager(viewPager);

        return view;
    }

    @Override
    public void onDestroy() {
        if (rotateTask != null)
            handler.removeCallbacks(rotateTask);
        // Cleared so that scheduleNextBanner, if reached after destruction, posts nothing.
        rotateTask = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops rotation while the fragment is not in the foreground; onResume starts it again.
        if (rotateTask != null)
            handler.removeCallbacks(rotateTask);
        super.onPause();
    }

    @Override
    public void onResume() {
        scheduleNextBanner();
        super.onResume();
    }
}
