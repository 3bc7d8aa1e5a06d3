/*
 * Resolves reflective handles in static initialisers: the activity thread class, its stop and
 * relaunch methods, and the activity's token and thread fields, each made accessible. A lookup
 * that throws leaves its field null. queueOnStop then uses the token and thread fields to post a
 * stop call for the activity being recreated at the front of the main queue.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform members an activity recreate needs below API 28, looked up once by reflection.
 * Any member the platform lacks stays null, and the caller then falls back to a plain recreate.
 */
public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This must stay above the method lookups. Static fields initialise in order, and findMethod
     * answers null while this is still unset.
     */
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field activityThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * This signature is tried first, and the two-argument form below is used when it is absent.
     */
    public static final Method stopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method alternateStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    /** Only API 26 and 27 relaunch through the activity thread. */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                    boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRecreateHelper() {
    }

    /**
     * Stops the old instance of a recreated activity at once, ahead of any other message, when
     * activity is still that instance (same token and hash). False when it is not, or on failure.
     */
    public static boolean queueOnStop(Object recreatingToken, int recreatingHash, Activity activity) {
        try {
            // When the field lookup failed, tokenField is null, this get throws, and the catch
            // below answers false.
            final Object token = tokenField.get(activity);
            // The token is compared by reference and the hash by value, so a different activity
            // instance with its own token is left untouched.
            if (token != recreatingToken || activity.hashCode() != recreatingHash) {
                return false;
            }
            final Object activityThread = activityThreadField.get(activity);
            // Posting at the front of the queue makes the stop run on the main thread ahead of
            // every message already waiting there.
            mainHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (stopMethod != null) {
                            stopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                        } else {
                            alternateStopMethod.invoke(activityThread, token, false);
                        }
                    } catch (RuntimeException e) {
                        // What the activity's own onStop threw is passed on; other failures of
                        // the call are dropped.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable t) {
                        // The platform refused the call; the activity stops the normal way.
                    }
                }
            });
            // True means only that the stop was queued. Whether the stop call itself succeeded is
            // never reported back.
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            // The field is looked up on Activity itself, so only fields that Activity declares can
            // be found.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        // Without the thread class no method can be found, so every method handle stays null.
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
