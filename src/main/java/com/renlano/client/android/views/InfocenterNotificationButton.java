/*
 * Notification button that follows an infocenter manager from the app service and lets a listener
 * stub forward events to it. The stub is built once in the constructor with the creating thread, a
 * Handler and a back-reference to the button. onServiceConnected moves the stub's registration
 * from the old manager to the new one, and onServiceDisconnected removes it. Attaching to or
 * detaching from a window registers or clears this button as an activity listener, and a click
 * opens the infocenter screen.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.SparseArray;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.InfocenterCallbacks;
import unnamed.InfocenterManager;
import unnamed.InfocenterListenerStub;
import unnamed.ViewUtilities;

public class InfocenterNotificationButton extends NotificationButton implements InfocenterCallbacks {

    public final InfocenterListenerStub infocenterStub;

    public InfocenterNotificationButton(Context context) {
        this(context, null);
    }

    public InfocenterNotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfocenterNotificationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setNotificationText("!");

        // The stub carries the listener interface descriptor plus the current thread and a
        // Handler, and that Handler is bound to the looper of the thread that builds the view.
        InfocenterListenerStub stub = new InfocenterListenerStub();
        stub.attachInterface(stub, "com.renlano.client.android.app.IInfocenterListener");
        stub.thread = Thread.currentThread();
        stub.handler = new Handler();
        stub.button = this;
        stub.eventIds = new SparseArray<>();
        this.infocenterStub = stub;
    }

    @Override
    public final void onServiceDisconnected() {
        // The manager is read from the stub, which is the single record of where the listener is
        // registered.
        InfocenterManager current = infocenterStub.manager;
        if (current != null) {
            try {
                current.removeListener(infocenterStub);
            } catch (RemoteException ex) {
                // ignored
            }
            infocenterStub.manager = null;
        }
    }

    @Override
    public final void onServiceConnected(IAppService app) {
        try {
            InfocenterManager service = app.getInfocenterManager();
            InfocenterManager current = infocenterStub.manager;
            // If the manager is the same, nothing changes, so a repeated connect does not add the
            // listener twice.
            if (current != service) {
                if (current != null) {
                    try {
                        current.removeListener(infocenterStub);
                    } catch (RemoteException ex) {
                        // ignored
                    }
                }
                // The manager is stored before addListener, so even if the add fails it stays
                // recorded and a later disconnect still tries to remove the listener.
                infocenterStub.manager = service;
                if (service != null) {
                    service.addListener(infocenterStub);
                }
            }
        } catch (RemoteException ex) {
            // ignored
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewUtilities.setActivityListener(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewUtilities.clearActivityListener(getContext(), this);
    }

    @Override
    public final boolean performClick() {
        getContext().startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_INFOCENTER"));
        boolean result = super.performClick();
        //noinspection ConstantConditions
        AppUtils.playClickSound(this, result);
        return result;
    }
}
