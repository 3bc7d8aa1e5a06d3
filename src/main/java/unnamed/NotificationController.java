/*
 * Manages the app's notification channels and the queue of dialogs waiting to be shown. showDialog
 * first offers a dialog to each registered interceptor. If none takes it, the dialog is queued on
 * dialogHolder, and while the app is in background a notification summarising the queue is posted.
 * When the isAppInForeground preference turns true, notifications and handler messages are cleared
 * and scheduleDialogCheck posts a delayed check on dialogHolder's handler. Builders are kept per
 * NotificationKind and reused, so each getNotificationBuilder call resets channelId before callers
 * change it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.AppNotificationActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationController implements SharedPreferences.OnSharedPreferenceChangeListener {
    public TypedMessageHandler handler;

    public boolean inForeground;
    public NotificationManager notificationManager;
    public AppService appService;
    public SharedPreferences preferences;

    /**
     * Last notification passed to showNotification, kept so that a later call with null can post
     * it again.
     */
    public Notification pendingNotification;
    /**
     * Interceptors that showDialog asks in order before it queues a dialog itself.
     */
    public ArrayList pendingDialogs;
    public BroadcastHandler dialogQueue;
    public PaymentParams dialogHolder;
    /**
     * Builders indexed by NotificationKind ordinal. Every kind used must already have an entry,
     * since getNotificationBuilder does not create one.
     */
    public SparseArray notificationBuilders;

    public static void createNotificationChannels(NotificationManager notificationManager) {

        // only required for SDK 26+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // A channel that already exists under this id is left as it is, so repeat calls create
        // nothing new.
        NotificationChannel silentChannel = notificationManager.getNotificationChannel("silent_channel");
        if (silentChannel == null) {
            silentChannel = new NotificationChannel("silent_channel", "Application Silent Channel", NotificationManager.IMPORTANCE_DEFAULT);
            silentChannel.setLightColor(Color.GREEN);
            silentChannel.setShowBadge(false);
            // The silent channel differs from the default one only in having no sound and no
            // vibration.
            silentChannel.setSound(null, null);
            silentChannel.enableVibration(false);
            notificationManager.createNotificationChannel(silentChannel);

        }

        NotificationChannel defaultChannel = notificationManager.getNotificationChannel("default_channel");
        if (defaultChannel == null) {
            defaultChannel = new NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_DEFAULT);
            defaultChannel.setLightColor(Color.GREEN);
            defaultChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(defaultChannel);
        }

    }

    /**
     * Stops at the first interceptor that returns true. A RemoteException from an interceptor is
     * printed and the next one is tried.
     */
    public final void showDialog(Class<?> cls, Bundle params, CharSequence title, CharSequence message, int flags, long timeout) {
        boolean handled = false;
        String className = cls.getName();
        Iterator iterator = pendingDialogs.iterator();
        while (iterator.hasNext()) {
            DialogInterceptor callback = (DialogInterceptor) iterator.next();
            try {
                if (callback.intercept(className, params, title, message, flags, timeout)) {
                    handled = true;
                    break;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (!handled) {
            Context context = this.appService;
            // A non-positive timeout falls back to the dialog_default_lifetime resource.
            if (timeout <= 0L) {
                timeout = (long) context.getResources().getInteger(R.integer.dialog_default_lifetime);
            }

            PendingDialog pendingDialog = new PendingDialog();
            pendingDialog.fragmentClass = cls;
            pendingDialog.fragmentParams = params;
            pendingDialog.priority = flags;
            pendingDialog.lifetime = timeout;
            pendingDialog.createdAt = System.currentTimeMillis();
            ((ArrayList) this.dialogHolder.queue).add(pendingDialog);
            if (!AppUtils.isAppInForeground(context)) {
                int dialogsCount = ((ArrayList) this.dialogHolder.queue).size();
                NotificationBuilder builder = this.getNotificationBuilder(NotificationKind.DIALOG);
                // With one queued dialog the notification shows this dialog's title and message.
                // With more, say three, the title reports the count 3 and the text names the
                // newest title.
                if (dialogsCount == 1) {
                    builder.contentTitle = NotificationBuilder.limitLength(title);
                    builder.setContentText(message);
                } else {
                    Resources res = context.getResources();
                    builder.contentTitle = NotificationBuilder.limitLength(res.getString(R.string.notification_title_pending_dialogs, dialogsCount));
                    builder.setContentText(res.getString(R.string.notification_text_pending_dialogs, title));
                }

                int immutableFlag;
                // FLAG_IMMUTABLE is added only on Android 12 and later, where a PendingIntent must
                // state its mutability.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    immutableFlag = PendingIntent.FLAG_IMMUTABLE;
                } else {
                    immutableFlag = 0;
                }
                Intent contentIntent = new Intent(context, AppNotificationActivity.class);
                builder.contentIntent = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);
                Intent deleteIntent = ApiCompatKt.createPackageIntent("ACTION_SHOW_DIALOG_CANCELED");
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                // FLAG_CANCEL_CURRENT drops any earlier delete PendingIntent with the same request
                // code before this one is made.
                int flags2 = PendingIntent.FLAG_CANCEL_CURRENT;
                builder.notification.deleteIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, immutableFlag | flags2);
                this.showNotification(builder.build());
            }

            // Called whether or not a notification was posted; scheduleDialogCheck decides for
            // itself whether to post the check.
            this.scheduleDialogCheck(false);
        }
    }


    /**
     * Cancels the notification whose id is the kind's ordinal and drops handler messages with what
     * 0 for that kind. Before API 26, cancelling APPLICATION reposts the app notification at id 0
     * straight away.
     */
    public final void cancelNotification(NotificationKind notification) {
        this.notificationManager.cancel(notification.ordinal());
        this.handler.removeMessages(0, notification);
        if (notification == NotificationKind.APPLICATION) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.notificationManager.notify(0, this.buildAppNotification());
            }

        }
    }

    public final Notification buildAppNotification() {
        NotificationBuilder notificationBuilder = this.getNotificationBuilder(NotificationKind.APPLICATION);
        Context context = this.appService;
        notificationBuilder.setContentText(context.getResources().getString(R.string.app_notification_status_text));
        notificationBuilder.setPriority(4);
        // Set after getNotificationBuilder, which resets channelId to default_channel, so the app
        // notification ends up on the silent channel.
        notificationBuilder.channelId = "silent_channel";
        Intent intent = new Intent(context.getApplicationContext(), LaunchActivity.class);
        notificationBuilder.contentIntent = AppUtils.getActivityPendingIntent(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return notificationBuilder.build();
    }

    public final NotificationBuilder getNotificationBuilder(NotificationKind notification) {
        NotificationBuilder notificationBuilder = (NotificationBuilder) this.notificationBuilders.get(notification.ordinal());
        notificationBuilder.channelId = "default_channel";
        return notificationBuilder;
    }

    public final void scheduleDialogCheck(boolean appIsActive) {
        // Posts a check 100 ms later, but only while inForeground is set and either the caller
        // passes true or AppUtils reports the app in foreground.
        if (this.inForeground && (appIsActive || AppUtils.isAppInForeground(this.appService))) {
            PaymentParams dialogHolder = this.dialogHolder;
            int CHECK_DELAY = 100;

            ((Handler) dialogHolder.handler).postDelayed(new DispatchRunnable5(dialogHolder, 10), (long) CHECK_DELAY);
        }
    }

    /**
     * A null argument re-posts the stored notification. If inForeground is false, the DIALOG
     * notification is cancelled instead. If inForeground is true, the notification is posted at id
     * 2, but only while the app is not in foreground.
     */
    public final void showNotification(Notification notification) {
        if (notification != null) {
            this.pendingNotification = notification;
        }

        if (this.pendingNotification != null) {
            if (!this.inForeground) {
                this.cancelNotification(NotificationKind.DIALOG);
            } else if (!AppUtils.isAppInForeground(this.appService)) {
                this.notificationManager.notify(2, this.pendingNotification);
            }
        }

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Only a change of isAppInForeground to true is handled; a change to false does nothing
        // here.
        if ("isAppInForeground".equals(key)) {
            boolean appInForeground = sharedPreferences.getBoolean(key, false);
            if (appInForeground) {
                NotificationManager manager = this.notificationManager;
                if (manager != null) {
                    try {
                        manager.cancelAll();
                    } catch (SecurityException e) {
                    }
                }
                this.handler.removeMessages(0);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    manager.notify(0, this.buildAppNotification());
                }

                this.scheduleDialogCheck(false);
            }
        }

    }
}
