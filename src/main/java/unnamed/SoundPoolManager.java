/*
 * Plays short sounds through one SoundPool and loads each resource the first time it is used. Each
 * sound keeps its play requests with a due time, and they are posted as delayed PlayRunnables on a
 * handler once the load completes, so callers need not wait for loading. onLoadComplete matches
 * the pool's sample id back to the stored state. After release, no further sounds are loaded or
 * queued.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.SparseArray;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

public final class SoundPoolManager implements SoundPool.OnLoadCompleteListener {

	public final Handler handler;
	public final SparseArray loadedSounds;
	public final BaseApplication application;
	public SoundPool soundPool;
	public final AudioManager audioManager;
	public final boolean respectSettings;
	public static final int NO_FLAGS = 0;

	public SoundPoolManager(BaseApplication application, int maxStreams, boolean respectSettings) {
		// Bound to the looper of the constructing thread, so delayed plays run there.
		this.handler = new Handler();
		this.loadedSounds = new SparseArray();
		this.application = application;
		this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
		// The last argument is the unused source quality.
		SoundPool localSoundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, NO_FLAGS);
		this.soundPool = localSoundPool;
		localSoundPool.setOnLoadCompleteListener(this);
		this.respectSettings = respectSettings;
	}

	public final int getSoundId(String key) {
		return this.application.getResourceResolver().getResourceId("snd", key);
	}

	public final void queuePlay(int soundIndex, SoundResource sound, int priority, long delay, float volume) {
		long now = System.currentTimeMillis();
		SoundState state = getOrLoadSound(soundIndex);
		if (state != null) {
			// Priority and volume are kept per sound, so the latest request's values apply to all
			// of that sound's pending plays.
			state.priority = priority;
			state.volume = volume;
			// Stores an absolute due time, so time spent waiting for the load shortens the delay
			// instead of adding to it.
			state.timestamps.add(now + delay);
			state.pendingSounds.add(sound);
			if (state.loaded) {
				playPending(state);
			}
		}
	}

	public final void playPending(SoundState state) {
		ArrayList timestamps = state.timestamps;
		ArrayList sounds = state.pendingSounds;
		if (state.loaded) {
			// When sound is disabled in settings, nothing is posted and the queue is kept for a
			// later flush.
			if (!this.respectSettings || this.application.preferences.getBoolean("settings_sound_enabled", true)) {
				if (!sounds.isEmpty()) {
					long now = System.currentTimeMillis();
					for (int i = 0; i < sounds.size(); ++i) {
						SoundResource sound = (SoundResource) sounds.get(i);
						// Example: requested at 1000 with delay 500 and flushed at 1300, it plays
						// after 200 ms; flushed at 1700, it plays at once.
						long delay = Math.max(((Long) timestamps.get(i)) - now, 0L);
						int soundId = state.soundId;
						int priority = state.priority;
						float volume = state.volume;
						PlayRunnable runnable = new PlayRunnable(this, sound, volume, soundId, priority);
						this.handler.postDelayed(runnable, delay);
					}
					sounds.clear();
					timestamps.clear();
				}
			}
		}
	}

	public final SoundState getOrLoadSound(int soundIndex) {
		SparseArray<SoundState> sparseArray;
		SoundState state;
		// Returns null once the pool is released, so queuePlay drops its request.
		if (soundPool != null) {
			sparseArray = loadedSounds;
			state = sparseArray.get(soundIndex);
		} else {
			return null;
		}

		if (state == null) {
			state = new SoundState();
			state.timestamps = new ArrayList();
			state.pendingSounds = new ArrayList();
			state.priority = 0;
			state.volume = 1.0f;
			sparseArray.put(soundIndex, state);
		}

		// The loading flag stops a sound from being requested twice while its load is in flight;
		// the id returned by load is the one onLoadComplete receives.
		if (!state.loaded && !state.loading) {
			state.loading = true;
			state.soundId = soundPool.load(this.application, soundIndex, 1);
		}

		return state;
	}

	/** Unloads one sound from the pool; a sound that was never loaded is only forgotten. */
	public final void releaseSound(int soundIndex) {
		SoundState state = (SoundState) loadedSounds.get(soundIndex);
		if (state == null) {
			return;
		}
		loadedSounds.remove(soundIndex);
		if (soundPool != null && state.loaded) {
			soundPool.unload(state.soundId);
		}
	}

	public final void release() {
		soundPool.setOnLoadCompleteListener(null);
		soundPool.release();
		soundPool = null;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		SparseArray sparseArray = this.loadedSounds;
		SoundState soundState = null;
		int i = 0;
		while (true) {
			if (i >= sparseArray.size()) {
				break;
			}
			if (((SoundState) sparseArray.valueAt(i)).soundId == sampleId) {
				soundState = (SoundState) sparseArray.valueAt(i);
				break;
			}
			i++;
		}
		// Status 0 means success; on any other status the state keeps loading set and keeps its
		// queue, so getOrLoadSound does not request it again.
		if (status == 0 && soundState != null) {
			soundState.loaded = true;
			soundState.loading = false;
			playPending(soundState);
		}
	}
}
