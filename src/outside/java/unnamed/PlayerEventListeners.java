/*
 * Static player-event hooks, each taking a zzaz as its first argument and each with an empty body,
 * so calling any of them has no effect. Because they are static, a subclass cannot override them;
 * a method with the same signature only hides one, and calls made through this class still run the
 * empty body.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzan;
import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzav;
import com.google.android.gms.internal.ads.zzax;
import com.google.android.gms.internal.ads.zzay;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbb;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzbv;

public abstract class PlayerEventListeners {
    /**
     * Takes the same argument types as onPlaybackParametersChange, and both do nothing, so either
     * can be called with no difference in effect.
     */
    public static void onPlaybackParametersUpdate(zzaz player, zzau params) {
    }

    public static void onSurfaceSize(zzaz player, int width, int height) {
    }

    public static void onVideoSize(zzaz player, zzbv videoSize) {
    }

    public static void onLoadingChange(zzaz player, boolean isLoading) {
    }

    public static void onTimelineChange(zzaz player, zzbf timeline, int reason) {
    }

    public static void onShuffleChange(zzaz player, int shuffle) {
    }

    public static void onTrackSelection(zzaz player, zzbb tracks, zzay trackSelections) {
    }

    public static void onPlaybackSuppression(zzaz player, boolean suppressed, int reason) {
    }

    public static void onPlayerError(zzaz player, zzax error) {
    }

    public static void onVolumeChange(zzaz player, float volume) {
    }

    /**
     * The two zzba arguments and the reason code are all ignored.
     */
    public static void onPositionDiscontinuity(zzaz player, zzba oldPosition, zzba newPosition, int reason) {
    }

    public static void onSourceChange(zzaz player, zzak mediaSource, int reasonCode) {
    }

    public static void onSkipSilence(zzaz player, boolean enabled) {
    }

    public static void onPlaybackParametersChange(zzaz player, zzau params) {
    }

    public static void onIsPlayingChange(zzaz player, boolean isPlaying) {
    }

    public static void onPlayStateChange(zzaz player, boolean flag, int state) {
    }

    public static void onCues(zzaz player, zzan set) {
    }

    public static void onMetadata(zzaz player, zzbn metadata) {
    }

    public static void onPlaybackFailure(zzaz player, zzav error) {
    }

    public static void onRepeatModeChange(zzaz player, int repeatMode) {
    }

    /**
     * The int state is accepted but never checked, so no value is rejected.
     */
    public static void onBufferingState(zzaz player, int state) {
    }

}
