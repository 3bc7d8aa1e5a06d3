/*
 * Process-wide state of the client: onCreate builds the shared objects once (preferences,
 * main-thread handler, single worker executor, resource registry, sign-in helper, billing
 * container, settings observer) and the getters hand those same instances to every screen. The
 * foreground flag drives the background music and is mirrored into a preference. Whether music
 * plays combines the user's preference, a pause requested by a screen, and whether a screen is
 * resumed. Counters live in the default preferences under a prefix, and analytics events only
 * reach the log. Many methods are aliases that forward to one implementation, so changing the
 * target changes all of them.
 */
package com.renlano.client.android.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AnalyticsInfo;
import unnamed.AnalyticsLogger;
import unnamed.ApiCompatKt;
import unnamed.AppContentObserver;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.AppUtils;
import unnamed.ClientIdentity;
import unnamed.ComponentContainer;
import unnamed.ContentObserverHolder;
import unnamed.GoogleAuthHelper;
import unnamed.GooglePlayBillingSystem;
import unnamed.ResourceRegistry;
import unnamed.TypedMessageHandler;

/**
 * The application of every client of the family: it holds what the screens share (preferences,
 * the user's settings, the resource registry, the sign-in helper), runs the background work of
 * the screens on one worker thread, tracks whether a screen is in the foreground, plays the
 * background music and counts events. The game's own application extends it.
 */
public class BaseApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Also the tag that Log.isLoggable is checked against in logEvent.
     */
    private static final String TAG = "BaseApplication";

    /** Preference the app service and the notifications follow to know whether a screen is shown. */
    public static final String KEY_APP_IN_FOREGROUND = "isAppInForeground";
    /**
     * Read with a default of true, so music and sounds are on until the user turns them off.
     */
    private static final String KEY_MUSIC_ENABLED = "settings_music_enabled";
    private static final String KEY_SOUND_ENABLED = "settings_sound_enabled";
    /**
     * Holds the strings AUTO, LANDSCAPE or PORTRAIT; getOrientationMode maps them to 1, 3 and 2 as
     * shown there.
     */
    private static final String KEY_ORIENTATION_MODE = "key_settings_table_orientation_mode";
    private static final String KEY_SHOW_PLAYERS_MESSAGES = "key_settings_show_players_messages";
    /** Counters are kept in the preferences under this prefix and the counter's name. */
    private static final String COUNTER_PREFIX = "counter_";
    /** The raw resource of the background music; a build without it plays no music. */
    private static final String MUSIC_RESOURCE = "snd_music";

    /** Log level of the app's own diagnostics (android.util.Log priorities). */
    public static int logLevel = Log.INFO;

    public SharedPreferences preferences;
    /** Main-thread handler for work that other threads hand to the UI. */
    public Handler handler;
    /** Receives message 1 shortly after the last screen paused: the app went to the background. */
    public Handler foregroundHandler;
    /** One worker thread: the "application thread" the screens run their service calls on. */
    public ExecutorService scheduler;
    public ContentObserverHolder contentObserverHolder;
    public GoogleAuthHelper googleAuthHelper;
    public ComponentContainer componentContainer;
    public AppState appState;
    /** The resumed screen, or null while none is. */
    public BaseActivity currentActivity;
    /** The app service once a screen has bound it; cleared on disconnect. */
    public IAppService connectedService;
    /** Set by a game whose windows draw their own background. */
    public Object windowBackgroundFactory;
    /** Ids of the users a call-up was sent to during this run. */
    public final ArrayList<Long> callupQueue = new ArrayList<>();
    /**
     * Null while no music is loaded; startMusic only creates a player when this is null, and
     * stopMusic sets it back to null.
     */
    public MediaPlayer musicPlayer;

    /** True in the process that runs the app service (the app's main process). */
    public boolean isServiceProcess;
    /** Set by the launch screen once the app has started up; screens opened earlier go there. */
    public boolean initialized;
    public boolean started;
    public boolean quitting;
    public boolean isReconnect;
    public boolean isReconnectPaused;
    public boolean autoSwitchTables;
    /** The user's choice for this run; null until read from the preferences. */
    public Boolean autoSwitchTablesEnabled;
    /** Whether the login sends the device's language and time zone to the user's profile. */
    public boolean syncUserSettings = true;

    private final AppSettings appSettings = new AppSettings();
    private ResourceRegistry resourceRegistry;
    /**
     * Maps a base class to its replacement and is filled by subclasses in onCreate; registering
     * the same base twice keeps the second replacement.
     */
    private final HashMap<Class<?>, Class<?>> dialogClasses = new HashMap<>();
    /**
     * Starts at 0, so the first getRequestKey returns 1.
     */
    private final AtomicInteger requestKeys = new AtomicInteger();
    /**
     * The last state passed to updateState; it starts false, and updateState ignores calls that
     * repeat it.
     */
    private boolean inForeground;
    /**
     * A switch for this run only; isSoundEnabled checks the user's stored preference separately.
     */
    private boolean soundsEnabled = true;
    /**
     * Set only by pauseMusic(false) and cleared only by resumeMusic(false), so the app's own pause
     * and resume calls cannot undo a screen's pause.
     */
    private boolean musicPaused;
    private boolean newAccountCreated;
    private ClientIdentity clientIdentity;
    /**
     * Built on the first get, on whichever thread asks, from the application context.
     */
    private final Lazy<AnalyticsInfo> clientInfo =
            LazyKt.lazy(() -> AppUtils.buildSecondaryAnalyticsInfo(getApplicationContext()));

    /**
     * Authentication strategies of the login screen; their names are stored in the connection
     * configuration, so they must not change.
     */
    public enum AuthStrategy {
        GUEST,
        INTERNAL,
        VK,
        FACEBOOK,
        OK,
        MM,
        GP,
        GG
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The app's broadcast actions and intents are qualified with the package (ApiCompatKt.qualifyName).
        ApiCompatKt.setPackageName(getPackageName());
        // The main process is named after the package, so this matches only there.
        isServiceProcess = getPackageName().equals(getProcessName(this));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Lets onSharedPreferenceChanged stop the music as soon as the user turns it off.
        preferences.registerOnSharedPreferenceChangeListener(this);
        handler = new Handler(Looper.getMainLooper());
        foregroundHandler = new TypedMessageHandler(this, 3);
        // One thread runs the posted tasks one at a time in posting order, so tasks from different
        // screens never overlap.
        scheduler = Executors.newSingleThreadExecutor();
        resourceRegistry = new ResourceRegistry(this);
        googleAuthHelper = new GoogleAuthHelper(this);
        // The screens bind these payment systems to the app service; the store is the only one.
        componentContainer = new ComponentContainer(Collections.singletonList(new GooglePlayBillingSystem(this)));
        // No screen is shown yet.
        preferences.edit().putBoolean(KEY_APP_IN_FOREGROUND, false).apply();

        ContentObserverHolder observerHolder = new ContentObserverHolder();
        observerHolder.application = this;
        AppContentObserver observer = new AppContentObserver(this, handler);
        // Passing true also reports changes to any URI below the system settings URI.
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        observerHolder.observer = observer;
        contentObserverHolder = observerHolder;

        started = true;
        // The first start of the app is reported once, after the startup work.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // getCounter adds one to the stored open count and returns the new value, so on a
                // fresh install it returns 1 and the event is logged; later starts return 2, 3 and
                // so on.
                if (getCounter("open") == 1L) {
                    logEvent("First_Open");
                }
            }
        });
    }

    private static String getProcessName(Context context) {
        // From API 28 the platform reports the process name directly; earlier versions search the
        // running processes for this pid.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // When this process is not found, the package name is returned, which makes
        // isServiceProcess true.
        return context.getPackageName();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only switching music off is acted on here; switching it back on waits for the next
        // resumeMusic or startMusic.
        if (KEY_MUSIC_ENABLED.equals(key)) {
            if (!sharedPreferences.getBoolean(KEY_MUSIC_ENABLED, true)) {
                stopMusic();
            }
        }
    }

    // ---- the worker thread and the main thread

    /** Runs the task on the application thread, after the tasks posted before it. */
    public final void post(Runnable task) {
        // Once the executor has been shut down, the task is dropped instead of execute throwing
        // RejectedExecutionException.
        if (!scheduler.isShutdown()) {
            scheduler.execute(task);
        }
    }

    /**
     * postTask, executeAsync and submit all forward to post, so they share its single-thread
     * order.
     */
    public final void postTask(Runnable task) {
        post(task);
    }

    public final void executeAsync(Runnable task) {
        post(task);
    }

    public final void submit(Runnable task) {
        post(task);
    }

    // ---- foreground state

    /** Whether a screen of the app is resumed now. */
    public final boolean isReady() {
        return currentActivity != null;
    }

    /**
     * isInForeground and isConnected give the same answer as isReady: whether a screen is resumed.
     */
    public final boolean isInForeground() {
        return isReady();
    }

    public final boolean isConnected() {
        return isReady();
    }

    public final BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public final void setForeground(boolean foreground) {
        updateState(foreground);
    }

    /**
     * The app came to the foreground or left it: the music follows, and the preference tells the
     * app service and the notifications.
     */
    public final void updateState(boolean foreground) {
        // A call that repeats the current state returns here, so the music and the preference
        // change only on a real change.
        if (inForeground == foreground) {
            return;
        }
        inForeground = foreground;
        if (foreground) {
            // byApp true leaves musicPaused as it is, so a screen's own pause stays in force when
            // the app comes back.
            resumeMusic(true);
        } else {
            pauseMusic(true);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean(KEY_APP_IN_FOREGROUND, foreground).apply();
    }

    /** The service connection was closed: screens that need it go back to the login. */
    public void onDisconnect() {
        // Clears the call-ups and the reconnect flags, so the next connection starts without them.
        callupQueue.clear();
        isReconnect = false;
        isReconnectPaused = false;
    }

    // ---- sounds and music

    public final boolean isSoundEnabled() {
        // Sounds play only when both the run-only switch and the stored setting (default on) allow
        // them.
        return soundsEnabled && preferences.getBoolean(KEY_SOUND_ENABLED, true);
    }

    /** Turns the app's sounds off or on for this run (the user's setting stays as it is). */
    public final void setSoundsEnabled(boolean enabled) {
        soundsEnabled = enabled;
        setVolume(enabled);
    }

    /** Mutes or restores the music player. */
    public final void setVolume(boolean on) {
        MediaPlayer player = musicPlayer;
        if (player != null) {
            // Muting sets both channels to 0 instead of pausing, so the player keeps running while
            // silent.
            float volume = on ? 1.0F : 0.0F;
            player.setVolume(volume, volume);
        }
    }

    /** Starts the looping background music if the user wants music and it is not playing yet. */
    public final void startMusic() {
        // Does nothing while quitting, when a player already exists, or when the user has turned
        // music off.
        if (quitting || musicPlayer != null || !preferences.getBoolean(KEY_MUSIC_ENABLED, true)) {
            return;
        }
        // getIdentifier returns 0 when no raw resource has this name.
        int resId = getResources().getIdentifier(MUSIC_RESOURCE, "raw", getPackageName());
        if (resId == 0) {
            return;
        }
        // MediaPlayer.create returns null when it cannot prepare the player; nothing is kept then,
        // so a later call tries again.
        MediaPlayer player = MediaPlayer.create(this, resId);
        if (player == null) {
            return;
        }
        player.setLooping(true);
        musicPlayer = player;
        // The player is kept even when it is not started here, so a later resumeMusic only has to
        // start it.
        if (!musicPaused && (inForeground || currentActivity != null)) {
            player.start();
        }
    }

    public final void stopMusic() {
        // The player, possibly null, is handed to AnalyticsLogger.stopPlayer and then forgotten,
        // so the next startMusic builds a new one.
        AnalyticsLogger.stopPlayer(musicPlayer);
        musicPlayer = null;
    }

    /**
     * Pauses the music; with byApp false a screen asked for it (to play its own sound) and it
     * stays paused until that screen resumes it.
     */
    public final void pauseMusic(boolean byApp) {
        // With byApp true, musicPaused is not set, so the app's own resume can play the music
        // again.
        if (!byApp) {
            musicPaused = true;
        }
        MediaPlayer player = musicPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public final void resumeMusic(boolean byApp) {
        if (!byApp) {
            musicPaused = false;
        }
        // Returns while a screen holds the pause, or while the app is in the background with no
        // resumed screen. Example: a screen pauses (musicPaused true), the app leaves and returns,
        // and updateState calls resumeMusic(true), which stops here; only the screen's
        // resumeMusic(false) restarts the music.
        if (musicPaused || !inForeground && currentActivity == null) {
            return;
        }
        MediaPlayer player = musicPlayer;
        // With no player yet, startMusic creates one and starts it under its own checks.
        if (player == null) {
            startMusic();
        } else if (!player.isPlaying()) {
            player.start();
        }
    }

    /**
     * pauseBackgroundMusic and resumeBackgroundMusic are the same calls under other names.
     */
    public final void pauseBackgroundMusic(boolean byApp) {
        pauseMusic(byApp);
    }

    public final void resumeBackgroundMusic(boolean byApp) {
        resumeMusic(byApp);
    }

    // ---- settings of the user and of the app

    /** The signed-in user's account, balance and profile, kept up to date by the services. */
    public final AppSettings getAppSettings() {
        return appSettings;
    }

    /**
     * getSettings through getAppConfig all return the one instance that getAppSettings returns, so
     * a change made through any of them is seen by all.
     */
    public final AppSettings getSettings() {
        return appSettings;
    }

    public final AppSettings getAccount() {
        return appSettings;
    }

    public final AppSettings getProfile() {
        return appSettings;
    }

    public final AppSettings getUserInfo() {
        return appSettings;
    }

    public final AppSettings getPlayerAccount() {
        return appSettings;
    }

    public final AppSettings getAppConfig() {
        return appSettings;
    }

    /** The id of this installation that the logins send. */
    public final synchronized ClientIdentity getClientIdentity() {
        // Created once, on first use, from the preferences; synchronized so two threads asking at
        // once get the same instance.
        if (clientIdentity == null) {
            clientIdentity = new ClientIdentity(preferences);
        }
        return clientIdentity;
    }

    /** The device info the logins send, built once when first asked for. */
    public final Lazy<AnalyticsInfo> getClientInfo() {
        return clientInfo;
    }

    /** The login of this run created the account. */
    public final void setNewAccountCreated(boolean created) {
        newAccountCreated = created;
    }

    /** A new account is asked once to set an avatar, when its own picture turns out missing. */
    public final boolean isAvatarMotivationEnabled() {
        // True only after this run's login called setNewAccountCreated(true).
        return newAccountCreated;
    }

    /** The strategy the user logs in with, as stored in the connection configuration. */
    public final AuthStrategy getAuthStrategy() {
        // Read from the connection configuration on every call, so a strategy stored by a login
        // screen is seen at once.
        return IConnectionConfiguration.getInstance(this).getAuthStrategy();
    }

    /** The social network the user logged in with; GUEST and the others name no network. */
    public final AuthStrategy getSocialNetwork() {
        AuthStrategy strategy = getAuthStrategy();
        // A null stored strategy counts as GUEST.
        return strategy != null ? strategy : AuthStrategy.GUEST;
    }

    /** 1 auto, 2 landscape, 3 portrait: how game tables are shown. */
    public final int getOrientationMode() {
        // Any stored value other than LANDSCAPE or PORTRAIT, including AUTO or an unknown string,
        // gives 1.
        String mode = preferences.getString(KEY_ORIENTATION_MODE, "AUTO");
        if ("LANDSCAPE".equals(mode)) {
            return 2;
        }
        if ("PORTRAIT".equals(mode)) {
            return 3;
        }
        return 1;
    }

    public final int getTableOrientationMode() {
        return getOrientationMode();
    }

    public final boolean isShowPlayersMessages() {
        return preferences.getBoolean(KEY_SHOW_PLAYERS_MESSAGES, true);
    }

    public final int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The game kinds this client plays, from the resources; the first is the client's own game,
     * which the requests of the screens name.
     */
    public final int[] getGameIds() {
        // Read from the resources on each call; every getter down to getUserIds returns this
        // array.
        return getResources().getIntArray(R.array.game_kinds_ids);
    }

    public final int[] getIds() {
        return getGameIds();
    }

    public final int[] getLoaderIds() {
        return getGameIds();
    }

    public final int[] getAccountIds() {
        return getGameIds();
    }

    public final int[] getCategoryIds() {
        return getGameIds();
    }

    public final int[] getPlayMoneyTypes() {
        return getGameIds();
    }

    public final int[] getTypeIds() {
        return getGameIds();
    }

    public final int[] getCareerTypes() {
        return getGameIds();
    }

    public final int[] getUserIds() {
        return getGameIds();
    }

    public final int getGameId() {
        // Throws ArrayIndexOutOfBoundsException if the resource array is empty.
        return getGameIds()[0];
    }

    /**
     * getGameKind through getSeasonId all return getGameId.
     */
    public final int getGameKind() {
        return getGameId();
    }

    public final int getGameType() {
        return getGameId();
    }

    public final int getAppType() {
        return getGameId();
    }

    public final int getApplicationId() {
        return getGameId();
    }

    public final int getClientTypeId() {
        return getGameId();
    }

    public final int getCategoryId() {
        return getGameId();
    }

    public final int getSeasonId() {
        return getGameId();
    }

    /** A key no other request of this run has, so subscriptions can be told apart. */
    public final int getRequestKey() {
        // Atomic, so keys drawn from different threads never collide; the first key is 1, and
        // after 2147483647 keys incrementAndGet wraps to negative values.
        return requestKeys.incrementAndGet();
    }

    // ---- resources and dialogs

    public final ResourceRegistry getResourceRegistry() {
        // Every resource getter below returns this same registry built in onCreate.
        return resourceRegistry;
    }

    public final ResourceRegistry getResourceLookup() {
        return resourceRegistry;
    }

    public final ResourceRegistry getResourceManager() {
        return resourceRegistry;
    }

    public final ResourceRegistry getResourceProvider() {
        return resourceRegistry;
    }

    public final ResourceRegistry getResourceResolver() {
        return resourceRegistry;
    }

    public final ResourceRegistry getResourcesHelper() {
        return resourceRegistry;
    }

    public final ResourceRegistry getSmiles() {
        return resourceRegistry;
    }

    /** A game replaces a dialog of the family with its own subclass here. */
    public final void registerDialogClass(Class<?> base, Class<?> replacement) {
        dialogClasses.put(base, replacement);
    }

    /** The class to show for a dialog: the game's own version where it has one. */
    public final Class<?> getDialogClass(Class<?> base) {
        Class<?> replacement = dialogClasses.get(base);
        // A class with no registered replacement comes back unchanged.
        return replacement != null ? replacement : base;
    }

    /**
     * resolveClass and resolveActivityClass read the same map, so screens can be replaced too; the
     * login screens resolve LoginProgressActivity this way.
     */
    public final Class<?> resolveClass(Class<?> base) {
        return getDialogClass(base);
    }

    public final Class<?> resolveActivityClass(Class<?> base) {
        return getDialogClass(base);
    }

    // ---- counters and analytics

    /**
     * Counts one more occurrence of the named event and returns how often it happened, this one
     * included, over all runs; 1 means the first time.
     */
    public final synchronized long incrementCounter(String name) {
        String key = COUNTER_PREFIX + name;
        // A missing key reads as 0, so the first call returns 1. Example: name open gives the key
        // counter_open, and a stored 4 becomes 5, which is written and returned.
        long count = preferences.getLong(key, 0L) + 1L;
        // synchronized keeps two threads from reading the same old count; apply makes the new
        // count visible to the next read at once.
        preferences.edit().putLong(key, count).apply();
        return count;
    }

    /**
     * getCounter and getLongStat both go through incrementCounter, so each of their calls adds one
     * to the count.
     */
    public final long getCounter(String name) {
        return incrementCounter(name);
    }

    public final long getLongStat(String name) {
        return incrementCounter(name);
    }

    /**
     * An analytics event with its parameters as name, value pairs. Nothing is sent: the event is
     * only written to the log.
     */
    public final void logEvent(String event, Object... params) {
        if (event == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Pairs are read only while both elements exist, so a trailing odd name is ignored:
        // (level, 3, won) stores level=3 and drops won.
        for (int i = 0; i + 1 < params.length; i += 2) {
            Object value = params[i + 1];
            // Names and values are stored as strings; a null value stays null.
            bundle.putString(String.valueOf(params[i]), value == null ? null : String.valueOf(value));
        }
        // Written when the tag is loggable at DEBUG or logLevel is DEBUG or lower; with the
        // default INFO and no tag override nothing is logged.
        if (Log.isLoggable(TAG, Log.DEBUG) || logLevel <= Log.DEBUG) {
            Log.d(TAG, "event " + event + " " + bundle);
        }
    }

    /**
     * trackEvent, logAnalyticsEvent, logEventWithArgs, logCustomEvent and trackCustomEvent all
     * forward unchanged to logEvent.
     */
    public final void trackEvent(String event, Object... params) {
        logEvent(event, params);
    }

    public final void logAnalyticsEvent(String event, Object... params) {
        logEvent(event, params);
    }

    public final void logEventWithArgs(String event, Object... params) {
        logEvent(event, params);
    }

    public final void logCustomEvent(String event, Object... params) {
        logEvent(event, params);
    }

    public final void trackCustomEvent(String event, Object... params) {
        logEvent(event, params);
    }

    public final void trackSignUpEvent(Object... params) {
        logEvent("sign_up", params);
    }

    /** An attribution event: its parameters only, named after the content they describe. */
    public final void logAppsFlyerEvent(Object... params) {
        logEvent("af_content_view", params);
    }

    public final void trackAppsFlyerEvent(Object... params) {
        logAppsFlyerEvent(params);
    }
}
