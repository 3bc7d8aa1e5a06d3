/*
 * Binds this activity to AppService and turns the returned binder into an IAppService: the
 * in-process object if there is one, otherwise an AppServiceProxy around the remote binder.
 * Registered InfocenterCallbacks listeners are wrapped in ServiceListenerHolder entries whose
 * bound flag makes each listener hear once per connection. RewardedAdManager is told whether a
 * resumed activity with a live service exists. The application-wide ComponentContainer counts
 * connected activities in bindCount: the first connection attaches the payment service to every
 * payment system and the purchase listener, and the last disconnection detaches them.
 */
package com.renlano.client.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.AppService;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.IAppService;
import unnamed.AppServiceAware;
import unnamed.AppServiceProxy;
import unnamed.ComponentContainer;
import unnamed.InfocenterCallbacks;
import unnamed.ServiceListenerHolder;
import unnamed.PaymentService;
import unnamed.PaymentSystem;
import unnamed.PurchaseEventListenerBinder;
import unnamed.RewardedAdHolder;
import unnamed.RewardedAdManager;
import unnamed.ViewUtilities;

public class BaseAppServiceActivity extends BaseActivity implements
        ServiceConnection, InfocenterCallbacks, AppServiceAware {
    /**
     * Null until onServiceConnected assigns it, and reset to null by disconnectService; several
     * methods use it as the "connected" test.
     */
    public IAppService appService;
    /**
     * Holds ServiceListenerHolder entries, not bare listeners; each holder's bound flag records
     * whether its listener was given onServiceConnected for the current connection.
     */
    public final ArrayList listeners = new ArrayList();
    public Handler uiHandler;
    public boolean destroyed;
    /**
     * Scratch holder used only as the lookup key for contains() in addListener; its listener is
     * cleared again afterwards.
     */
    public final ServiceListenerHolder listenerKey = new ServiceListenerHolder();
    /**
     * Read once in onCreate: when false the bind flags are 0, so binding does not create the
     * service by itself and a connection arrives only once the service is running.
     */
    public boolean autoCreate = false;
    /**
     * True between onResume and onPause; onServiceConnected reads it to start the ad session when
     * the service arrives after the activity is already resumed.
     */
    private boolean resumed;

    /**
     * Notifies listeners and shared components only if a service is held, then drops the
     * reference. With true (the service dropped unexpectedly) finishAffinity closes this activity
     * and those below it in the task; onDestroy passes false.
     */
    public final synchronized void disconnectService(boolean closeActivityOnFail) {
        if (appService != null) {
            onServiceDisconnected();
            appService = null;
        }
        if (closeActivityOnFail) {
            finishAffinity();
        }
    }

    /**
     * Does nothing when the current layout has no view with the framework progress id.
     */
    public final void showProgress(boolean visible, boolean animations) {
        View progressView = findViewById(android.R.id.progress);
        if (progressView != null) {
            ViewUtilities.setProgressVisible(progressView, visible, animations);
        }
    }

    /**
     * Registering the same listener twice is ignored. If a service is already connected the new
     * listener is notified at once and marked bound; otherwise it waits for
     * onServiceConnected(IAppService). Synchronized with disconnectService and the connection
     * block so a listener cannot be notified twice.
     */
    public final synchronized void addListener(InfocenterCallbacks listener) {
        listenerKey.listener = listener;
        if (!listeners.contains(listenerKey)) {
            ServiceListenerHolder holder = new ServiceListenerHolder();
            holder.listener = listener;
            listeners.add(holder);
            if (appService != null) {
                listener.onServiceConnected(appService);
                holder.bound = true;
            }
        }
        // Cleared so the scratch key does not keep the listener reachable.
        listenerKey.listener = null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Objects.toString(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No looper is passed, so the Handler uses the looper of the thread running onCreate.
        uiHandler = new Handler();
        if (appService == null) {
            // Binds through the application context, so onDestroy and the connection callbacks
            // must also unbind through getApplicationContext().
            getApplicationContext().bindService(AppService.createServiceIntent(getApplicationContext()), this,
                    autoCreate ? Context.BIND_AUTO_CREATE : 0);
        }
        ArrayList adListeners = RewardedAdManager.getInstance(application).rewardedAds;
        int size = adListeners.size();
        for (int i = 0; i < size; i++) {
            ((RewardedAdHolder) adListeners.get(i)).getClass();
        }
    }

    @Override
    public void onDestroy() {
        // Set before anything else so a connection arriving after destruction is detected in
        // onServiceConnected and released there.
        destroyed = true;
        super.onDestroy();
        ArrayList adListeners = RewardedAdManager.getInstance(application).rewardedAds;
        int size = adListeners.size();
        for (int i = 0; i < size; i++) {
            ((RewardedAdHolder) adListeners.get(i)).getClass();
        }
        // Unbind here only when connected; a connection that arrives later unbinds itself because
        // destroyed is already true.
        if (appService != null) {
            disconnectService(false);
            getApplicationContext().unbindService(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        RewardedAdManager adManager = RewardedAdManager.getInstance(application);
        adManager.sessionActive = false;
        // Cleared so the ad manager holds no reference to a paused activity.
        adManager.currentActivity = null;
        ArrayList adListeners = adManager.rewardedAds;
        int size = adListeners.size();
        for (int i = 0; i < size; i++) {
            ((RewardedAdHolder) adListeners.get(i)).getClass();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        RewardedAdManager adManager = RewardedAdManager.getInstance(application);
        // The ad session starts only with a live service; if the service is still missing,
        // onServiceConnected starts it later while resumed is true.
        if (appService != null) {
            adManager.sessionActive = true;
            adManager.currentActivity = this;
            adManager.processPendingRewards(this);
            ArrayList adListeners = adManager.rewardedAds;
            int size = adListeners.size();
            for (int i = 0; i < size; i++) {
                ((RewardedAdHolder) adListeners.get(i)).getClass();
            }
        }
    }
        
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The activity is gone: release the binding and ignore the service.
        if (destroyed) {
            getApplicationContext().unbindService(this);
            return;
        }
        IAppService newAppService;
        synchronized (this) {
            if (service == null) {
                newAppService = null;
            } else {
                // queryLocalInterface returns the Binder's own object when the service runs in
                // this process; otherwise calls go through AppServiceProxy wrapping the remote
                // binder.
                IInterface localInterface = service.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
                if (localInterface != null && localInterface instanceof IAppService) {
                    newAppService = (IAppService) localInterface;
                } else {
                    AppServiceProxy proxy = new AppServiceProxy();
                    newAppService = proxy;
                    proxy.remote = service;
                }
            }
            appService = newAppService;
            // Covers a connection that completes after onResume, when onResume skipped the ad
            // session because no service existed yet.
            if (resumed && newAppService != null) {
                RewardedAdManager adManager = RewardedAdManager.getInstance(application);
                adManager.sessionActive = true;
                adManager.currentActivity = this;
            }
            // Listeners are notified inside the lock so addListener cannot interleave and notify
            // one twice.
            onServiceConnected(newAppService);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // A lost connection is treated as fatal: listeners and components are detached, the task's
        // activities are finished, and the binding is released.
        disconnectService(true);
        getApplicationContext().unbindService(this);
    }

    @Override
    public void onServiceConnected(IAppService appService) {
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ServiceListenerHolder holder = (ServiceListenerHolder) listeners.get(i);
            if (!holder.bound) {
                try {
                    holder.listener.onServiceConnected(appService);
                    holder.bound = true;
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error upon handling onServiceBound() in listener: " + holder, e);
                }
            }
        }

        RewardedAdManager.getInstance(application).processPendingRewards(this);

        ComponentContainer components = application.componentContainer;
        // bindCount is shared by all connected activities, so only the step from 0 to 1 wires
        // payments. A second activity connecting sees 2 and skips, but its increment still
        // balances its later decrement.
        if (components != null && ((AtomicInteger) components.bindCount).incrementAndGet() <= 1) {
            components.appService = appService;
            try {
                PaymentService paymentService = appService.getPaymentService();
                // Created once and kept so the same instance can be removed in
                // onServiceDisconnected.
                if ((PurchaseEventListenerBinder) components.purchaseListener == null) {
                    components.purchaseListener = new PurchaseEventListenerBinder(components, 1);
                }
                paymentService.addPurchaseListener((PurchaseEventListenerBinder) components.purchaseListener);
                for (PaymentSystem paymentSystem : (Collection<PaymentSystem>) components.getPaymentSystems()) {
                    // One payment system failing is logged and does not stop the rest from
                    // binding.
                    try {
                        paymentSystem.bindPaymentService(paymentService);
                    } catch (Exception e) {
                        Log.e("rx", "Can't bound payment service to " + paymentSystem.getName() + " payment system", e);
                    }
                }
            } catch (Exception e) {
                Log.e("rx", "onServiceBound", e);
            }
        }
    }

    @Override
    public void onServiceDisconnected() {
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ServiceListenerHolder holder = (ServiceListenerHolder) listeners.get(i);
            if (holder.bound) {
                try {
                    holder.listener.onServiceDisconnected();
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error upon handling onServiceUnbound() in listener: " + holder, e);
                } finally {
                    holder.bound = false;
                }
            }
        }
        ComponentContainer components = application.componentContainer;
        // Mirrors the increment in onServiceConnected: payments are detached only when the last
        // connected activity disconnects and the count reaches 0.
        if (components != null && ((AtomicInteger) components.bindCount).decrementAndGet() <= 0) {
            for (PaymentSystem paymentSystem : (Collection<PaymentSystem>) components.getPaymentSystems()) {
                try {
                    paymentSystem.paymentService = null;
                } catch (Exception e) {
                    Log.e("rx", "Can't unbound payment service from " + paymentSystem.getName() + " payment system", e);
                }
            }
            try {
                IAppService boundService = (IAppService) components.appService;
                if (boundService != null) {
                    PaymentService paymentService = boundService.getPaymentService();
                    if (paymentService != null) {
                        paymentService.removePurchaseListener((PurchaseEventListenerBinder) components.purchaseListener);
                    }
                }
            } catch (RemoteException e) {
                // ignored
            }
            // Cleared even when removing the purchase listener threw a RemoteException.
            components.appService = null;
        }
    }
}
