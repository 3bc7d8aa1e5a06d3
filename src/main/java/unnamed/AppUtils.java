/*
 * Gathers static helpers that screens and services call directly, and none of them keeps state
 * between calls. The only stored values are read from the default shared preferences under the two
 * keys declared here. Invite links built by shareInvite carry the inviter's id under
 * INVITER_PARAM, and getReferrerId later reads that same parameter back from the stored install
 * referrer, so both sides depend on that one name. Helpers that start activities catch
 * ActivityNotFoundException and only log it, so a missing handler app never crashes the caller.
 * Several methods are plain aliases that forward to another helper.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.protobuf.micro.Internal;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import org.json.JSONArray;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers of the app's screens and services: toasts and dialogs, intents, immersive mode,
 * device and version facts, invite sharing, and small value helpers.
 */
public final class AppUtils {
    public static final String TAG = "AppUtils";

    /** Install referrer as the store handed it over, kept in the default preferences. */
    public static final String KEY_INSTALL_REFERRER = "key_install_referrer";
    /** Id of the user who was last logged in on this device. */
    public static final String KEY_LAST_USER_ID = "key_last_user_id";
    /** Name of the referrer parameter that carries the inviting user's id. */
    public static final String INVITER_PARAM = "inviter_id";

    private AppUtils() {
    }

    // ---- values

    /** Equal, or both null. */
    public static boolean objectsEqual(Object a, Object b) {
        // a.equals(b) decides whenever a is non-null, so the result follows a's equals; for
        // example, objectsEqual(null, "") is false, and objectsEqual(null, null) is true.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Forwards to objectsEqual, so both names always give the same answer.
     */
    public static boolean areEqual(Object a, Object b) {
        return objectsEqual(a, b);
    }

    public static boolean safeEquals(String a, String b) {
        return objectsEqual(a, b);
    }

    /**
     * Puts the item into the adapter once: an equal item already there is replaced in place,
     * otherwise the item is added.
     */
    public static void addUnique(ThreadSafeListAdapter adapter, Object item) {
        // A negative index means no equal item was found, and only then is addItem called, so the
        // adapter never gets a second equal item through this method.
        int index = adapter.indexOfItem(item);
        if (index >= 0) {
            // The equal item found is swapped for this one.
            adapter.replaceItem(item, item);
        } else {
            adapter.addItem(item);
        }
    }

    /** The protocol number of an enum value; 0 for null. */
    public static int enumToInt(Internal.EnumMicro value) {
        // A null value gives 0 instead of a NullPointerException, so callers can pass fields that
        // were never set.
        return value == null ? 0 : value.getNumber();
    }

    /** The login type number of a platform, as the account linking calls take it. */
    public static int convertPlatform(PlatformType platform) {
        return platform == null ? 0 : platform.getNumber();
    }

    /** The social network number of the account, as the user search by social ids takes it. */
    public static int toProto(SocialIdType account) {
        return account == null ? 0 : account.getNumber();
    }

    /** The values as an array; null elements become nullValue. */
    public static int[] toIntArray(int nullValue, List<Integer> values) {
        // The array has one slot per list element, in list order; for example, nullValue -1 and
        // [3, null, 5] give [3, -1, 5]. A null list throws.
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            Integer value = values.get(i);
            result[i] = value != null ? value.intValue() : nullValue;
        }
        return result;
    }

    /** At most maxCount first elements; null stays null. */
    public static JSONArray truncate(JSONArray array, int maxCount) {
        // An array that already fits is returned itself, not a copy, so a later change to the
        // result also changes the input. A negative maxCount skips this branch and the loop,
        // giving an empty array.
        if (array == null || array.length() <= maxCount) {
            return array;
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < maxCount; i++) {
            result.put(array.opt(i));
        }
        return result;
    }

    /** The time of the date in ms, or null when the text is empty or does not match the pattern. */
    public static Long parseDateMillis(String text, String pattern) {
        // Empty text returns null before parsing, so it isn't logged as a failure.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // A new formatter is made on each call, since SimpleDateFormat is not thread-safe, and
            // Locale.US keeps month names fixed whatever the device language. parse reads only a
            // matching prefix, so extra text after a valid date is accepted. An invalid pattern
            // throws IllegalArgumentException to the caller.
            Date date = new SimpleDateFormat(pattern, Locale.US).parse(text);
            return date != null ? Long.valueOf(date.getTime()) : null;
        } catch (ParseException e) {
            Log.w(TAG, "Can't parse date " + text + " as " + pattern);
            return null;
        }
    }

    /**
     * The guest uid of this device: the same device id always gives the same uid, and the id
     * itself is not sent. Without a device id a new random uid is made.
     */
    public static String toUid(String deviceId) {
        // Without an id, each call gives a different random uid, so such a device isn't recognised
        // again.
        if (deviceId == null || deviceId.isEmpty()) {
            return UUID.randomUUID().toString();
        }
        // nameUUIDFromBytes makes a name-based version 3 UUID from an MD5 hash of the bytes, so
        // the same prefixed id always maps to the same 36-character string.
        return UUID.nameUUIDFromBytes(("guest:" + deviceId).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The name of the season that starts at the given time, e.g. its month and year. */
    public static String getSeasonName(Context context, long seasonStartMillis) {
        // Uses the device locale's month names. LLLL is the standalone full month form, as used in
        // a heading rather than inside a date.
        Locale locale = context.getResources().getConfiguration().locale;
        return new SimpleDateFormat("LLLL yyyy", locale).format(new Date(seasonStartMillis));
    }

    /** Readable launch flags of an intent, for the log. */
    public static String describeFlags(Intent intent) {
        if (intent == null) {
            return "";
        }
        int flags = intent.getFlags();
        // The hex value holds every flag, while names are added for the five checked below only;
        // for example, NEW_TASK plus CLEAR_TOP gives 0x14000000 NEW_TASK CLEAR_TOP.
        StringBuilder sb = new StringBuilder("0x").append(Integer.toHexString(flags));
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            sb.append(" NEW_TASK");
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            sb.append(" CLEAR_TOP");
        }
        if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            sb.append(" SINGLE_TOP");
        }
        if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            sb.append(" FROM_HISTORY");
        }
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            sb.append(" BROUGHT_TO_FRONT");
        }
        // A null action prints as the text null.
        String description = intent.getAction() + " " + sb;
        Log.d(TAG, description);
        return description;
    }

    // ---- files and bitmaps

    public static void closeQuietly(Closeable closeable) {
        // A null closeable is ignored, so callers may pass a stream that never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do: the data was already written or is given up
        }
    }

    /** Copies the whole input into the output and closes both; false on a read or write error. */
    public static boolean copyToFile(InputStream in, OutputStream out) {
        // When one stream is null, the other is still closed, so a half-opened pair is released.
        if (in == null || out == null) {
            closeQuietly(in);
            closeQuietly(out);
            return false;
        }
        try {
            // Copies in 8 KB chunks and writes only the count read, since the last read may fill
            // just part of the buffer.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The flush comes before the finally block closes the stream, so a flush error returns
            // false instead of being swallowed by closeQuietly.
            out.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "Can't copy stream", e);
            return false;
        } finally {
            // Both streams are closed on every path, success or failure, so the caller must not
            // use them afterwards.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /** The image in the bytes, or null when there are none or they are no image. */
    public static Bitmap decodeBitmap(byte[] data) {
        // Empty input returns null at once, and decodeByteArray itself returns null for bytes it
        // can't decode.
        if (data == null || data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static float getFloatResource(Context context, int resId) {
        // resolveRefs true follows resource references to the final value. getFloat reads the
        // stored data as a float, so the resource must be declared as a float.
        TypedValue value = new TypedValue();
        context.getResources().getValue(resId, value, true);
        return value.getFloat();
    }

    // ---- screen and views

    /** Immersive mode hides the system bars; it exists from Android 4.4 on. */
    public static boolean isImmersiveModeEnabled(Context context) {
        // The context is not read; only the running API level decides.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @SuppressWarnings("deprecation")
    public static void enableImmersiveMode(View decorView) {
        if (decorView == null) {
            return;
        }
        // IMMERSIVE_STICKY lets the bars come back on a swipe and hide again by themselves. The
        // LAYOUT flags lay the content out as if the bars were hidden, so it doesn't jump when
        // they appear.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean isTablet(Context context) {
        // The smallest width doesn't change with rotation, so a tablet stays a tablet in both
        // orientations; for example, 600dp counts and 599dp does not.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPortrait(Context context) {
        // A square or undefined orientation counts as not portrait.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** Lays the window out again, e.g. after the keyboard went away. */
    public static void updateRootLayout(View rootView) {
        if (rootView != null) {
            // requestLayout measures and places the views again, and invalidate redraws even when
            // no size changed.
            rootView.requestLayout();
            rootView.invalidate();
        }
    }

    /** Takes the focus from the focused view under root and hides the keyboard it had. */
    public static void clearFocus(View root) {
        if (root == null) {
            return;
        }
        // findFocus searches the root and its descendants; when nothing is focused, no keyboard
        // call is made.
        View focused = root.findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The keyboard is hidden through the focused view's window token before that view
                // loses its focus.
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            focused.clearFocus();
        }
    }

    /** A view that handled its click plays the click sound. */
    public static void playClickSound(View view, boolean handled) {
        // The view's own sound setting is respected, and unhandled clicks stay silent. The view
        // must not be null.
        if (handled && view.isSoundEffectsEnabled()) {
            view.playSoundEffect(SoundEffectConstants.CLICK);
        }
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Always a fixed 200 ms buzz. Devices without a vibrator do nothing, and the app needs
            // the VIBRATE permission.
            vibrator.vibrate(200L);
        }
    }

    // ---- toasts and dialogs

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // Returned without being shown; the caller calls show().
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, int textResId, int duration) {
        return Toast.makeText(context, textResId, duration);
    }

    /** A toast in the app's own frame. */
    @SuppressWarnings("deprecation")
    public static Toast makeStyledToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        // getView can be null, for example for text toasts on newer Android versions, and then the
        // toast keeps the system look.
        View view = toast.getView();
        if (view != null) {
            view.setBackgroundResource(R.drawable.toast_frame_bg);
        }
        return toast;
    }

    /** A toast that reports a finished operation. */
    public static Toast makeSuccessToast(Context context, CharSequence text, int duration) {
        // Has the same look as makeStyledToast; there is no separate success style.
        return makeStyledToast(context, text, duration);
    }

    /** Asks to confirm an action; the listener is called for the confirming button only. */
    public static AlertDialog showConfirmDialog(Context context, int titleResId, String message,
            DialogInterface.OnClickListener onConfirm) {
        // The cancel button has no listener, so it only closes the dialog. Closing with back or an
        // outside touch doesn't call onConfirm either.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The dialog is already shown when returned, so the caller may only need to dismiss it.
        dialog.show();
        return dialog;
    }

    // ---- intents

    /** Opens the address in an app that shows it; nothing happens when there is none. */
    public static void openUri(Context context, String uri) {
        // Uri.parse doesn't validate the text, so an address no app accepts ends up in the catch
        // below.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Starting an activity from a context that is not an activity needs NEW_TASK; otherwise
        // the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app opens " + uri);
        }
    }

    /**
     * The request code is always 0, so calls with equal intents share one PendingIntent, and the
     * flags decide whether its extras are replaced.
     */
    public static PendingIntent getActivityPendingIntent(Context context, Intent intent, int flags) {
        // Android 12 requires a mutability flag; these intents are never changed by the receiver.
        return PendingIntent.getActivity(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Lets each app that can handle the intent use the uri with the given permission flags. */
    public static void grantUriPermissionToIntentApps(Context context, Uri uri, Intent intent, int flags) {
        // MATCH_DEFAULT_ONLY lists only activities that accept implicit intents with the default
        // category, which are the ones this intent can reach.
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo app : apps) {
            context.grantUriPermission(app.activityInfo.packageName, uri, flags);
        }
        // The flags also go on the intent, so the app that is started gets the grant through the
        // intent itself.
        intent.addFlags(flags);
    }

    /**
     * Forwards to grantUriPermissionToIntentApps with the same arguments.
     */
    public static void grantUriPermission(Context context, Uri uri, Intent intent, int flags) {
        grantUriPermissionToIntentApps(context, uri, intent, flags);
    }

    /** Goes to the login screen, closing the screens above it; the application may call it too. */
    public static void startLogin(Context context) {
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LOGIN");
        // CLEAR_TASK together with NEW_TASK empties the task, so login becomes the only screen and
        // back can't return to a screen that needs a login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // A calling activity is finished as well; from the application context, only the new
        // screen starts.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Asks the launch screen to stop the app service and close the app. */
    public static void startQuitApp(Activity activity) {
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_QUIT_APP");
        // Clears the task like startLogin, and the calling activity is finished after the start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void sendSupportEmail(Activity activity) {
        // SENDTO with a mailto address limits the choice to mail apps. The subject carries the app
        // name and version, so a message shows which build sent it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.app_support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + getVersionName(activity));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_support_text));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No mail app");
        }
    }

    /** Shares a text through the system's share sheet. */
    public static void shareText(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null or empty subject leaves EXTRA_SUBJECT out instead of sending an empty one.
        if (subject != null && !subject.isEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // createChooser with a null title shows the system's default title and always asks,
            // instead of using an app chosen earlier.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app shares text");
        }
    }

    /**
     * Invites friends to the app with a store link that carries the inviter's id in its referrer,
     * so the new player's registration credits the inviter. nativeShare uses the system's share
     * sheet; otherwise the link is shown in a dialog to share or copy. onDismiss is told when the
     * user is done.
     */
    public static void shareInvite(final Activity activity, long inviterId, boolean nativeShare, String referrer,
            DialogInterface.OnDismissListener onDismiss) {
        // The tail is URL-encoded (%26 for &, %3D for =), so the store keeps it inside the
        // referrer value. For example, with a null referrer and inviterId 42 the link ends in
        // &referrer=%26inviter_id%3D42, which getReferrerId decodes to inviter_id=42. A non-null
        // referrer is inserted as is, so it must bring its own &referrer= prefix.
        final String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + (referrer != null ? referrer : "&referrer=") + "%26" + INVITER_PARAM + "%3D" + inviterId;
        final String text = activity.getString(R.string.app_name) + " " + link;
        if (nativeShare) {
            shareText(activity, activity.getString(R.string.app_name), text);
            // The share sheet gives no result back, so onDismiss is told at once with a null
            // dialog, and listeners must accept null.
            if (onDismiss != null) {
                onDismiss.onDismiss(null);
            }
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(link)
                .setPositiveButton(R.string.invite_friends_motivation_dialog_btn_share, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        shareText(activity, activity.getString(R.string.app_name), text);
                    }
                })
                .setNeutralButton(android.R.string.copy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The clipboard gets the bare link with the app name as its label, while
                        // the share button sends the name plus the link.
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.app_name), link));
                        }
                    }
                })
                .create();
        // The listener runs however the dialog closes, including after either button.
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }

    // ---- app and device facts

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the app's own package info can't be read.
        return info != null ? info.versionCode : 0;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Never null: missing info or a missing name gives an empty string, so callers can
        // concatenate the result.
        return info != null && info.versionName != null ? info.versionName : "";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask for no extra sections, and the version fields come with the basic info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether a screen of this app is what the user sees now. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // A null list is treated as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process whose name equals the package name counts, so only the app's main
            // process can report the foreground.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInForeground(Context context) {
        return isAppInForeground(context);
    }

    /** The first account of the device that is named by an e-mail address, or null. */
    public static Account findAccountEmail(Context context) {
        Account[] accounts;
        try {
            // getAccounts can throw SecurityException without the accounts permission, and that
            // counts as no account found.
            accounts = AccountManager.get(context).getAccounts();
        } catch (SecurityException e) {
            return null;
        }
        for (Account account : accounts) {
            // The first match, in the order the account manager returns, wins.
            if (account.name != null && Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                return account;
            }
        }
        return null;
    }

    /** The hardware and storage of this device, as the login request reports it. */
    public static DeviceInfo getDeviceInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // ram and disk stay 0 when they can't be read, so the request is still built.
        long ram = 0L;
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            ram = memoryInfo.totalMem;
        }
        long disk = 0L;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // The total size of the data partition, not its free space.
            disk = stat.getTotalBytes();
        } catch (IllegalArgumentException e) {
            // no size known
        }
        // The first supported ABI is the preferred one, and an empty list gives an empty string,
        // which reaches the last fallback. x86_64 must be tested before x86, because x86 is a
        // prefix of it.
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        int arch = abi.startsWith("arm64") ? 9 : abi.startsWith("armeabi") ? 5 : abi.startsWith("x86_64") ? 2 : abi.startsWith("x86") ? 0 : 7;
        // A device whose build strings match any of these four tests counts as a simulator; no
        // other check is made.
        boolean simulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
        return new DeviceInfo(arch, Build.MODEL, Runtime.getRuntime().availableProcessors(), ram, disk, simulator, 0,
                Build.MANUFACTURER, Build.PRODUCT);
    }

    /** The device and app facts sent with a registration. */
    public static AnalyticsInfo buildSecondaryAnalyticsInfo(Context context) {
        AnalyticsInfo info = new AnalyticsInfo(0);
        info.hasManufacturer = true;
        info.manufacturer = Build.MANUFACTURER;
        info.hasModel = true;
        info.model = Build.MODEL;
        info.hasOsVersion = true;
        info.osVersion = Build.VERSION.RELEASE;
        info.hasAppVersion = true;
        info.appVersion = getVersionName(context);
        info.hasLocale = true;
        info.locale = Locale.getDefault().toString();
        return info;
    }

    /** The id of the user who invited this install, from the install referrer; null if none. */
    public static Long getReferrerId(Context context) {
        // null until the install referrer has been saved under this key.
        String referrer = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_INSTALL_REFERRER, null);
        if (referrer == null) {
            return null;
        }
        // Decoded once, so the %26 and %3D of an invite link become & and = before splitting. For
        // example, utm_source%3Dx%26inviter_id%3D42 splits into utm_source=x and inviter_id=42 and
        // gives 42.
        String decoded = Uri.decode(referrer);
        for (String part : decoded.split("&")) {
            int eq = part.indexOf('=');
            // eq > 0 skips parts without a name. The first inviter_id part decides, and a value
            // that isn't a number returns null without looking at later parts.
            if (eq > 0 && INVITER_PARAM.equals(part.substring(0, eq))) {
                try {
                    return Long.valueOf(part.substring(eq + 1));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static Long getInviterId(Context context) {
        return getReferrerId(context);
    }

    /** The user last logged in on this device, or null before the first login. */
    public static Long getLastUserId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // 0 stands for no stored user, and any id that isn't positive is treated the same way.
        long id = preferences.getLong(KEY_LAST_USER_ID, 0L);
        return id > 0L ? Long.valueOf(id) : null;
    }

    /** The name of the login provider for the logout button; empty for a login of the app's own. */
    public static CharSequence getAuthStrategyLabel(Context context, BaseApplication.AuthStrategy strategy) {
        if (strategy == null) {
            return "";
        }
        // Matched by the enum constant's name, so a renamed or new constant falls through to the
        // empty default.
        switch (strategy.name()) {
            case "GP":
                return "Google Play";
            case "GG":
                return "Google";
            case "FACEBOOK":
                return "Facebook";
            case "VK":
                return "VK";
            case "OK":
                return "OK";
            default:
                return "";
        }
    }
}
