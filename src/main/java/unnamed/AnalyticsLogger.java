/*
 * Sounds are made through createPlayer or logSoundPlayed. Both check the active flag and the sound
 * preference before making a player, then add it to players. One-shot sounds are released from
 * their completion listener. releasePlayer is the single exit: every release alias ends there, and
 * it removes the player from the list before stopping and freeing it. players and active are
 * static and not synchronized.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's sounds and its analytics events. Sounds play only while the user has sound enabled;
 * a named sound is the raw resource "snd_" + name, and a name without such a resource plays
 * nothing. Every player made here is kept in players until it is released, so the app can release
 * them all when it quits. Analytics events are only written to the log: nothing is sent.
 */
public final class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";

    /** Players made here and not released yet. */
    public static final List players = new ArrayList();
    /** False once the app is quitting: no new sound starts then. */
    public static boolean active = true;

    private AnalyticsLogger() {
    }

    public static boolean isSoundEnabled(Context context) {
        // The setting defaults to true, so a user who never changed it hears sounds.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("settings_sound_enabled", true);
    }

    private static int soundResId(Context context, String name) {
        // getIdentifier returns 0 when no such raw resource exists, and callers treat 0 as no
        // sound. For example, name deal is looked up as raw resource snd_deal.
        return context.getResources().getIdentifier("snd_" + name, "raw", context.getPackageName());
    }

    /**
     * A player of the named sound, not started; null when sound is off, the app is quitting or
     * there is no such sound.
     */
    public static MediaPlayer createPlayer(Context context, String name) {
        if (!active || !isSoundEnabled(context)) {
            return null;
        }
        int resId = soundResId(context, name);
        if (resId == 0) {
            return null;
        }
        // MediaPlayer.create returns null when the resource cannot be prepared. Such a player is
        // never added to the list.
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player != null) {
            // The player stays in players until releasePlayer is called; a player that is never
            // released stays referenced here.
            players.add(player);
        }
        return player;
    }

    public static MediaPlayer createSound(Context context, String name) {
        return createPlayer(context, name);
    }

    /**
     * Starts a player: a fresh one is taken into players, one played before starts again from
     * the beginning.
     */
    public static void configurePlayer(MediaPlayer player, boolean looping, boolean fresh) {
        // Once the app stops being active, this starts nothing, but it does not release the player
        // either.
        if (player == null || !active) {
            return;
        }
        player.setLooping(looping);
        if (fresh) {
            // contains prevents a second entry, since createPlayer has already listed the players
            // it made.
            if (!players.contains(player)) {
                players.add(player);
            }
        } else {
            // A player that has played before is rewound to the start; looping was already set
            // just above.
            player.seekTo(0);
        }
        player.start();
    }

    /** Plays the named sound once. */
    public static void playSound(Context context, String name) {
        // createPlayer may return null, and playOnce then does nothing.
        playOnce(createPlayer(context, name));
    }

    /** Plays the sound of the raw resource once. */
    public static void logSoundPlayed(Context context, int soundResId) {
        // Same gates as createPlayer, and a resource id of 0 counts as no sound.
        if (!active || !isSoundEnabled(context) || soundResId == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, soundResId);
        if (player != null) {
            players.add(player);
            playOnce(player);
        }
    }

    private static void playOnce(MediaPlayer player) {
        if (player == null) {
            return;
        }
        // The completion listener frees the player when it finishes, so the caller never has to
        // release a one-shot sound.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releasePlayer(mp);
            }
        });
        player.start();
    }

    /** Stops and frees a player; null is ignored. The player is dropped from players. */
    public static void releasePlayer(MediaPlayer player) {
        if (player == null) {
            return;
        }
        // The player is removed from the list first, so the list never holds a released player,
        // even when stop fails.
        players.remove(player);
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            // a player in an error state can still be released
        }
        // release always runs once stop has been tried, whatever state the player was in.
        player.release();
    }

    public static void release(MediaPlayer player) {
        releasePlayer(player);
    }

    public static void releaseSound(MediaPlayer player) {
        releasePlayer(player);
    }

    public static void stopPlayer(MediaPlayer player) {
        releasePlayer(player);
    }

    /** An analytics event; only logged. */
    public static void logEvent(Context context, String event) {
        // The context is not used; only the tag and the event name reach the log.
        Log.d(TAG, "event " + event);
    }

    /** A screen the user opened; only logged. */
    public static void logScreen(Context context, String screen) {
        Log.d(TAG, "screen " + screen);
    }

    public static void logScreenView(Context context, String screen) {
        logScreen(context, screen);
    }
}
