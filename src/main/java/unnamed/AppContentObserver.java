/*
 * Reacts to changes of system settings by reading the music stream volume. It pauses or resumes
 * the application's music only when that volume reaches zero or leaves it.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.renlano.client.android.app.BaseApplication;

/**
 * Watches the system settings, where the device's volumes are kept: the background music pauses
 * while the media volume is turned all the way down and goes on when it is turned up again.
 */
public final class AppContentObserver extends ContentObserver {
    public final BaseApplication application;
    /**
     * Last seen state; starts false, so the first change that finds the volume at 0 pauses.
     */
    public boolean muted;

    public AppContentObserver(BaseApplication application, Handler handler) {
        // The handler decides the thread onChange runs on; the music player is used on the main
        // thread only.
        super(handler);
        this.application = application;
    }

    @Override
    public final void onChange(boolean selfChange) {
        AudioManager audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        boolean nowMuted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
        // The observer fires for any watched setting, so nothing is repeated unless the muted
        // state flipped; turning the volume from 5 to 3 does nothing.
        if (nowMuted == muted) {
            return;
        }
        muted = nowMuted;
        if (nowMuted) {
            application.pauseMusic(true);
        } else {
            application.resumeMusic(true);
        }
    }
}
