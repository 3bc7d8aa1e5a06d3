/*
 * Holds one BannerFragment page for each banner and keeps the ViewPager in step with the ads
 * service. setBanners rebuilds the pages, addBanner appends one unless its name is already shown,
 * and clearBanners drops them all. Each change ends with notifyDataSetChanged, and because
 * getItemPosition always answers POSITION_NONE, the pager then recreates every page.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.renlano.client.android.fragments.HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * Pages of the home banner carousel: one BannerFragment a banner. The ads service's reports reach
 * it as the HomeAdsCallback of the fragment's listener, always on the main thread.
 */
public final class HomeAdsViewPagerAdapter extends StatePagerAdapter implements HomeAdsCallback {

    /** The pages in order; HomeAdsFragment sets the list before any view reads it. */
    public List<HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment> banners;

    public HomeAdsViewPagerAdapter(FragmentManager fragmentManager) {
        // A banner page is rebuilt from its banner, so no saved state is kept.
        super(fragmentManager, false);
    }

    @Override
    public final int getCount() {
        // Before banners is set, the pager sees no pages instead of failing.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // position is below getCount, so banners is set here.
        return banners.get(position);
    }

    /** Pages are replaced as a whole when the banners change, so each one is asked for again. */
    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public final void setBanners(List list) {
        banners.clear();
        // The pager's cached pages belong to the old list.
        fragments.clear();
        if (list != null) {
            // A null list leaves the carousel empty, as clearBanners does.
            for (Object banner : list) {
                banners.add(newPage((IHomeAdsBanner) banner));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final void addBanner(IHomeAdsBanner banner) {
        if (banner == null) {
            return;
        }
        String name = banner.message.displayName;
        // Pages are matched by displayName; a page without a banner never matches, so a banner
        // named like it is still added.
        for (HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment page : banners) {
            if (page.banner != null && AppUtils.objectsEqual(name, page.banner.message.displayName)) {
                return;
            }
        }
        banners.add(newPage(banner));
        // Reached only when a page was added; a null or duplicate banner leaves the pager
        // untouched.
        notifyDataSetChanged();
    }

    @Override
    public final void clearBanners() {
        banners.clear();
        fragments.clear();
        notifyDataSetChanged();
    }

    private static HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment newPage(IHomeAdsBanner banner) {
        HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment page = new HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment();
        page.banner = banner;
        return page;
    }
}
