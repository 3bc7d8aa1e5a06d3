/*
 * Static hooks for a zzrw audio sink. The void methods have empty bodies, so release, prepare,
 * device, volume and stream-type calls have no effect.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzpz;
import com.google.android.gms.internal.ads.zzqb;
import com.google.android.gms.internal.ads.zzqm;
import com.google.android.gms.internal.ads.zzrw;
import com.google.android.gms.internal.ads.zzv;

public abstract class AudioSinkStubs {
    public static void onRelease(zzrw sink) {
    }

    public static void onPrepare(zzrw sink, zzpz listener) {
    }

    public static void onPrepareWith(zzrw sink, zzdo processor) {
    }

    /**
     * Always fails: throw null raises a NullPointerException, and createAudioTrack below does the
     * same.
     */
    public static zzqm createSession(zzrw sink, zzv format) {
        throw null;
    }

    public static zzqb createAudioTrack(zzrw sink) {
        throw null;
    }

    public static void setPreferredDevice(zzrw sink, AudioDeviceInfo audioDeviceInfo) {
    }

    public static void setVolumeLevel(zzrw sink, int level) {
    }

    public static void setStreamType(zzrw sink, int streamType, int flags) {
    }
}
