/*
 * Shows a NotificationButton with a "!" marker whose state is driven by a ChatNotifier owned by
 * this view. While the view is attached, it registers itself as the activity's listener. The
 * service connect and disconnect callbacks then pass the messaging service into the notifier, or
 * clear it. A click opens the chats screen.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;

import java.util.HashMap;

import unnamed.IAppService;
import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.ChatNotifier;
import unnamed.InfocenterCallbacks;
import unnamed.ViewUtilities;

public class ChatNotificationButton extends NotificationButton implements InfocenterCallbacks {

    public final ChatNotifier chatNotifier;

    public ChatNotificationButton(Context context) {
        this(context, null);
    }

    public ChatNotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatNotificationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setNotificationText("!");
        ChatNotifier notifier = new ChatNotifier();
        notifier.entries = new HashMap<>();
        notifier.thread = Thread.currentThread();
        // new Handler() binds to the constructing thread's Looper, so this view must be built on a
        // thread that has one, normally the UI thread. The notifier also records that thread.
        notifier.handler = new Handler();
        notifier.view = this;
        chatNotifier = notifier;
    }

    @Override
    public final void onServiceConnected(IAppService wrp) {
        try {
            // If the remote call fails, the notifier keeps whatever service it had before.
            chatNotifier.setChatService(wrp.getMessagingService());
        } catch (RemoteException ex) {
            // ignore
        }
    }

    @Override
    public final void onServiceDisconnected() {
        chatNotifier.setChatService(null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewUtilities.setActivityListener(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach pairs with the registration on attach, so the activity does not
        // keep calling a removed view.
        ViewUtilities.clearActivityListener(getContext(), this);
    }

    @Override
    public final boolean performClick() {
        // The chats screen is started before the click listeners run, so it opens whether or not a
        // listener handles the click.
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_OPEN_CHATS");
        getContext().startActivity(intent);
        boolean result = super.performClick();
        AppUtils.playClickSound(this, result);
        return result;
    }
}
