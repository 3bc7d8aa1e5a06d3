/*
 * Reports whether a supported audio device is present: the target's single device, or every output
 * device the AudioManager lists when there is no target, is tested against a set of device-type
 * codes that grows with the API level.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.Nullable;

/** Utility methods for internal audio device helpers. */
public abstract class AudioDeviceChecker {

	// AudioDeviceInfo type constants, extended by API level
	private static ImmutableCollection buildSupportedTypes() {
		ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
		builder.addAll(
			Integer.valueOf(8),
			Integer.valueOf(7)
		);
		int i = ApiLevel.SDK_INT;
		// From API 31 two more codes are added and from API 33 one more, giving five codes in all
		// on API 33.
		if (i >= 31) {
			builder.addAll(
				Integer.valueOf(26),
				Integer.valueOf(27)
			);
		}
		if (i >= 33) {
			builder.add(30);
		}
		return builder.build();
	}

	public static boolean hasMatchingDevice(AudioManager audioManager, @Nullable AudioTarget audioTarget) {
		AudioDeviceInfo[] devices;
		if (audioTarget == null) {
			// Throws NullPointerException here when audioManager is null, before any device is
			// queried.
			audioManager.getClass();
			// 2: output devices
			devices = audioManager.getDevices(2);
		} else {
			devices = new AudioDeviceInfo[]{audioTarget.device};
		}
		ImmutableCollection supportedTypes = buildSupportedTypes();
		int length = devices.length;
		for (int i = 0; i < length; i++) {
			if (supportedTypes.contains(devices[i].getType())) {
				return true;
			}
		}
		return false;
	}
}
