/*
 * Keeps untyped Object fields whose meaning depends on which of three constructors filled them.
 * The first stores an application context with fixed static values. The second stores billing
 * listeners, a config and two o58 objects bound to this holder. The third stores an executor, a
 * reporter, a path, a file and a byte array chosen by API level. dispatch runs work on the stored
 * executor, and openAssetStream opens a packaged asset.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.android.billingclient.api.DeveloperProvidedBillingListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.UserChoiceBillingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class BillingClientHolder {
	public final Object context;
	public final Object cacheFile;
	public final Object purchaseListener;
	public Object userChoiceListener;
	public Object developerListener;
	public final Object enabledCallback;
	public Object disabledCallback;
	public boolean isReady;

	public BillingClientHolder(Context context, Player player) {
		// Keeps the application context rather than the context passed in, and stores the player
		// as purchaseListener.
		this.context = context.getApplicationContext();
		this.purchaseListener = player;
		sv3 elements = ImmutableList.c;
		this.cacheFile = RegularImmutableList.f;
		this.enabledCallback = PlayerClock.f;
		this.disabledCallback = ClockHost.a;
	}

	public BillingClientHolder(Context context, PurchasesUpdatedListener purchasesUpdatedListener, UserChoiceBillingListener userChoiceBillingListener, DeveloperProvidedBillingListener developerProvidedBillingListener, ps7 config) {
		this.context = context;
		this.purchaseListener = purchasesUpdatedListener;
		this.userChoiceListener = userChoiceBillingListener;
		this.developerListener = developerProvidedBillingListener;
		this.cacheFile = config;
		this.enabledCallback = new o58(this,true);
		this.disabledCallback = new o58(this,false);
	}

	public BillingClientHolder(AssetManager assetManager, Executor executor, bj5 reporter, String path, File file) {
		this.isReady = false;
		this.context = executor;
		this.purchaseListener = reporter;
		this.enabledCallback = path;
		this.cacheFile = file;
		// API levels below 24 leave the array null. Levels 24–25, 26, 27 and 28–30 each take their
		// own DispatcherProvider array, and 31 or higher takes V015_S. The result is stored in
		// userChoiceListener.
		int sdkInt = Build.VERSION.SDK_INT;
		byte[] versionBytes = null;
		if (sdkInt >= 24) {
			if (sdkInt < 31) {
				switch (sdkInt) {
					case 24:
					case 25:
						versionBytes = DispatcherProvider.V001_N;
						break;
					case 26:
						versionBytes = DispatcherProvider.V005_O;
						break;
					case 27:
						versionBytes = DispatcherProvider.V009_O_MR1;
						break;
					case 28:
					case 29:
					case 30:
						versionBytes = DispatcherProvider.V010_P;
						break;
				}
			} else {
				versionBytes = DispatcherProvider.V015_S;
			}
		}
		this.userChoiceListener = versionBytes;
	}

	/**
	 * Returns null when openFd reports FileNotFoundException; other I/O failures propagate to the
	 * caller.
	 */
	public FileInputStream openAssetStream(AssetManager assetManager, String name) throws IOException {
		try {
			return assetManager.openFd(name).createInputStream();
		} catch (FileNotFoundException e) {
			String message = e.getMessage();
			if (message != null && message.contains("compressed")) {
			}
			return null;
		}
	}

	/**
	 * Needs context to be an Executor, which only the third constructor stores there. The
	 * RewardDispatch carries this holder, the code, the payload and the constant 4, and runs
	 * whenever the executor schedules it.
	 */
	public void dispatch(int code, Serializable serializable) {
		((Executor)this.context).execute(new RewardDispatch(this, code, serializable, 4));
	}
}
