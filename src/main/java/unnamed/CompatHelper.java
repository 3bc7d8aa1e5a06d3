/*
 * Static one-line wrappers around Android framework calls for device-protected storage,
 * notification settings, locales, decimal format symbols and user unlock state, plus code-point
 * and char streams over character sequences through CharSequenceStreams. The class is abstract and
 * holds no state, so it is used only through its static methods. Each method passes its argument
 * straight to one platform call and returns that call's result unchanged.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DecimalFormatSymbols;
import android.os.LocaleList;
import android.os.UserManager;

import j$.util.stream.IntStream;

import java.io.File;
import java.util.Locale;

public abstract class CompatHelper {

    /**
     * Makes the same call as createDeviceProtectedStorageContext below, so either name gives a
     * Context whose file APIs resolve to device-protected storage.
     */
    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    /**
     * The result is the j$ backport IntStream rather than java.util.stream.IntStream, so callers
     * must consume it with that stream type.
     */
    public static IntStream codePointStream(CharSequence sequence) {
        return CharSequenceStreams.codePoints(sequence);
    }

    public static IntStream charStream(CharSequence sequence) {
        return CharSequenceStreams.chars(sequence);
    }

    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public  static void clearRemoteInputHistory(Notification.Builder builder) {
        // The cast gives the null argument a definite CharSequence[] type; passing null clears any
        // remote input history already set on the builder.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static LocaleList newLocaleList(Locale... localeArray) {
        return new LocaleList(localeArray);
    }

    public static void setLocaleList(Configuration configuration, LocaleListWrapper localeList) {
        // The platform LocaleList is pulled out of the wrapper's impl and cast; anything other
        // than a LocaleList returned there ends in a ClassCastException.
        configuration.setLocales((LocaleList)localeList.impl.getLocaleList());
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static boolean allowsGeneratedReplies(Notification.Action action) {
        return action.getAllowGeneratedReplies();
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder,
            boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }

    public static boolean isUserUnlocked(Context context) {
        // While this reports the user as locked, only storage reached through the device-protected
        // contexts above is usable.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

}
