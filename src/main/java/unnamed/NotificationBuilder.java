/*
 * Holds the parts of one notification between builds. Some sit on a template Notification (icon,
 * when, ticker, defaults, flags, delete intent) and the rest in fields. Setters change them in
 * place. build copies everything into a new Notification.Builder, using the channel constructor on
 * API 26 and up when channelId is set, and ORs the template's flags into the result. Content text
 * passes through limitCharSequenceLength.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * A reusable notification of one channel of the app service: the fields are set anew before
 * each build, and build makes the platform notification. The icon, time, ticker, flags and
 * delete intent are set on the template notification itself (notification, also named content).
 */
public final class NotificationBuilder {

    /** Longer texts are cut to this many characters, like the platform does for its extras. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public String channelId;
    public final Notification notification = new Notification();
    /** The same template notification, under the name some callers use. */
    public final Notification content = notification;
    public CharSequence contentTitle;
    public CharSequence text;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Set once here and reused by every build, so repeated builds keep the creation time
        // unless notification.when is changed.
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /**
     * Both limitLength and limitText do the same as limitCharSequenceLength.
     */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sound, vibration and lights taken from the system defaults (-1 for all). */
    public final void setDefaults(int defaults) {
        notification.defaults = defaults;
        // DEFAULT_LIGHTS also needs FLAG_SHOW_LIGHTS. -1 has every bit set, so it adds the flag;
        // this method never clears it.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
    }

    /** Sets or clears a Notification.FLAG_* bit (16 auto cancel, 2 ongoing). */
    public final void setFlag(int mask, boolean on) {
        if (on) {
            notification.flags |= mask;
        } else {
            // For example, setFlag(16, false) clears auto cancel and leaves every other bit as it
            // was.
            notification.flags &= ~mask;
        }
    }

    public final void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public final void setContentText(CharSequence text) {
        this.text = limitCharSequenceLength(text);
    }

    public final void setText(CharSequence text) {
        setContentText(text);
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    @SuppressWarnings("deprecation")
    public final Notification build() {
        // Below API 26, or with no channelId, the deprecated constructor builds a notification
        // without a channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        Notification template = this.notification;
        builder.setSmallIcon(template.icon)
                .setWhen(template.when)
                .setTicker(template.tickerText)
                .setDeleteIntent(template.deleteIntent)
                .setContentTitle(contentTitle)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setDefaults(template.defaults);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        Notification result = builder.build();
        // The builder setters take no raw flags, so the template's bits are ORed in after build;
        // bits the builder set itself stay.
        result.flags |= template.flags;
        return result;
    }
}
