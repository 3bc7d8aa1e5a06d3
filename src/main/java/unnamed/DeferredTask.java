/*
 * Runnable whose work is chosen by kind, with flag steering each branch. Kind 0 tells a view's
 * image-load listener that loading started or finished. Kind 1 keeps requesting banners from an
 * AdsService while flag is set. For each banner it schedules a delayed post when the banner is
 * active, and adds the banner and notifies listeners when its name is new. Kind 2 only clears the
 * flag. Any other kind either logs quick-game analytics or shows the join result and finishes the
 * activity.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.AbstractImageServiceView;

import io.bidmachine.media3.ui.AspectRatioFrameLayout;

import java.util.Iterator;

public final class DeferredTask implements Runnable
{
	public final int kind;
	/**
	 * Read once at the start of run for kinds 0 and 3+, where it picks the branch; for kind 1 it
	 * gates the fetch loop.
	 */
	public boolean flag;
	public final Object target;

	public DeferredTask(int kind, Object target, boolean flag)
	{
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void run()
	{
		Object o = target;
		boolean f = flag;
		int k = kind;
		switch (k) {
		case 0:
			AbstractImageServiceView imageServiceView = (AbstractImageServiceView) o;
			ImageLoadListener imageloadListener = imageServiceView.imageLoadListener;
			if (imageloadListener != null) {
				// true reports the start of an image load, false reports its end.
				if (f) {
					imageloadListener.onImageLoadStarted();
					break;
				}
				imageloadListener.onImageLoadFinished();
				break;
			}
			break;
		case 1:
			// fetchBanners returns at once unless flag is true, so it must be set before the call
			// and is cleared once the loop ends.
			flag = true;
			fetchBanners();
			flag = false;
			break;
		case 2:
			flag = false;
			AspectRatioFrameLayout aspectratioframelayout = (AspectRatioFrameLayout) o;
			aspectratioframelayout.getClass();
			break;
		default:
			final QuickGameJoinResultStub quickGameJoinResultStub = (QuickGameJoinResultStub) o;
			BaseActivity baseactivity = quickGameJoinResultStub.activity;
			// true records the quick-game entry in analytics; false shows the result only while
			// the activity is active.
			if (f) {
				// The counter value is sent as "number" to both event sinks; when it is 1 (the
				// first quick game), one extra custom event is logged.
				long sessions = baseactivity.application.incrementCounter("game_quick");
				Object[] eventParams = new Object[6];
				eventParams[0] = "content_type";
				eventParams[1] = "game";
				eventParams[2] = "item_id";
				eventParams[3] = "quick";
				eventParams[4] = "number";
				eventParams[5] = sessions;
				baseactivity.application.logEvent("select_content", eventParams);
				Object[] appsFlyerParams = new Object[6];
				appsFlyerParams[0] = "af_content_type";
				appsFlyerParams[1] = "game";
				appsFlyerParams[2] = "af_content_id";
				appsFlyerParams[3] = "quick";
				appsFlyerParams[4] = "number";
				appsFlyerParams[5] = sessions;
				baseactivity.application.logAppsFlyerEvent(appsFlyerParams);
				if (sessions == 1) {
					baseactivity.application.logCustomEvent("First_Enter_Simple_Table", new Object[0]);
				}
			} else if (baseactivity.isActive()) {
				QuickGameJoinResultStub.showResultAndFinish(quickGameJoinResultStub, null);
			}
			break;
		}
	}

	public void fetchBanners()
	{
		if (!flag) {
			return;
		}
		HomeAdsBannerMessage bannerInfo = ((AdsService) target).requestBanner(null);
		// A null reply or any status other than OK ends the fetch loop.
		if (bannerInfo != null && bannerInfo.status == ResultCode.OK) {
			final IHomeAdsBanner banner = new IHomeAdsBanner(bannerInfo);
			if (bannerInfo.active) {
				AdsService service = (AdsService) target;
				// The banner's level is used as a delay in seconds; for example, level 3 posts
				// after 3000 ms.
				int delaySeconds = banner.message.level;
				service.host.handler.postDelayed(new MainThreadPost(service, banner, false, 10), delaySeconds * 1000);
			}
			// Both the duplicate check on banners and the listener notification run under the lock
			// on listeners.
			synchronized (((AdsService) target).listeners) {
				AdsService service = (AdsService) target;
				String displayName = banner.message.displayName;
				Iterator it = service.banners.iterator();
				// add the banner only if none with the same name is known yet
				while (true) {
					if (it.hasNext()) {
						IHomeAdsBanner knownBanner = (IHomeAdsBanner) it.next();
						// Names are compared with AppUtils.objectsEqual, so an existing banner
						// with the same name stops the add.
						if (AppUtils.objectsEqual(displayName, knownBanner.message.displayName)) {
							break;
						}
					} else {
						((AdsService) target).banners.add(banner);
						Iterator listenerIterator = ((AdsService) target).listeners.iterator();
						while (listenerIterator.hasNext()) {
							HomeAdsListener bannerListener = (HomeAdsListener) listenerIterator.next();
							// A listener that throws RemoteException is logged and skipped, and
							// the remaining listeners are still notified.
							try {
								bannerListener.onBannerAdded(banner);
							} catch (RemoteException e) {
								Log.e("jd", "Error during handling new banner", e);
							}
						}
						break;
					}
				}
			}
			// Each OK reply leads to another request, and each one adds a stack frame until a
			// reply is null or not OK.
			fetchBanners();
			return;
		}
	}


	/**
	 * Kind 1 constructor; flag starts false, and run sets it for the length of the fetch loop.
	 */
	public DeferredTask(AdsService service)
	{
		kind = 1;
		target = service;
		flag = false;
	}

	/**
	 * Kind 2 constructor; flag keeps its default of false.
	 */
	public DeferredTask(AspectRatioFrameLayout aspectRatioFrameLayout)
	{
		kind = 2;
		target = aspectRatioFrameLayout;
	}
}
