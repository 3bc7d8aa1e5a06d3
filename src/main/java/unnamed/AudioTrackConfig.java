/*
 * Holds the settings for one Android AudioTrack and turns them into a track. createAudioTrack
 * calls buildAudioTrack, which picks a construction path by API level. It then checks the new
 * track's state and wraps any failure in AudioTrackInitException, which carries the sample rate,
 * channel config, buffer size, format and whether offload was requested. buildAudioAttributes
 * supplies the attributes for the two newer paths. Every field is final and set once by the
 * constructor, so one instance can build tracks repeatedly.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

public final class AudioTrackConfig {
    public final boolean tunneling;
    public final int streamType;
    public final AudioProcessingChain trackAttributes;
    public final androidx.media3.common.b format;
    /**
     * A value of 1 requests offloaded playback on API 29 and above, and is reported as the offload
     * flag of AudioTrackInitException; any other value means no offload.
     */
    public final int offloadMode;
    public final int inputBufferSize;
    public final boolean usesAudioAttributes;
    public final int sampleRate;
    public final boolean hardwareOffload;
    public final int bufferSize;
    public final int channelConfig;
    public final int encoding;

    public AudioTrackConfig(androidx.media3.common.b format, int streamType, int offloadMode, int inputBufferSize, int sampleRate, int channelConfig, int encoding, int bufferSize, AudioProcessingChain trackAttributes, boolean tunneling, boolean hardwareOffload, boolean usesAudioAttributes) {
        this.format = format;
        this.streamType = streamType;
        this.offloadMode = offloadMode;
        this.inputBufferSize = inputBufferSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.trackAttributes = trackAttributes;
        this.tunneling = tunneling;
        this.hardwareOffload = hardwareOffload;
        this.usesAudioAttributes = usesAudioAttributes;
    }

    /**
     * With the flag set, returns new movie/media attributes carrying FLAG_HW_AV_SYNC so the track
     * can use hardware A/V sync; otherwise reuses the attributes held by the configuration's
     * platform attributes.
     */
    public static AudioAttributes buildAudioAttributes(AudioConfiguration configuration, boolean tunneling) {
        return tunneling ? new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).setFlags(AudioAttributes.FLAG_HW_AV_SYNC).setUsage(AudioAttributes.USAGE_MEDIA).build() : configuration.getPlatformAttributes().audioAttributes;
    }

    public final AudioTrack createAudioTrack(AudioConfiguration configuration, int sessionId) {
        AudioTrack audioTrack;
        try {
            int mode = offloadMode;
            try {
                audioTrack = buildAudioTrack(configuration, sessionId);
            } catch (UnsupportedOperationException e) {
                // Construction errors thrown by the platform are reported with state 0, since no
                // track object exists whose state could be read.
                throw new AudioTrackInitException(0, sampleRate, channelConfig, bufferSize, format, mode == 1, e);
            } catch (IllegalArgumentException e2) {
                throw new AudioTrackInitException(0, sampleRate, channelConfig, bufferSize, format, mode == 1, e2);
            }
            int state = audioTrack.getState();
            // State 1 is AudioTrack.STATE_INITIALIZED. Any other state means the native track
            // failed to set up, so the track is released before the exception is thrown. A failure
            // while releasing is ignored, so the init error is the one reported.
            if (state != 1) {
                try {
                    audioTrack.release();
                } catch (Exception e3) {
                }
            } else {
                return audioTrack;
            }
            throw new AudioTrackInitException(state, sampleRate, channelConfig, bufferSize, format, mode == 1, null);
        } catch (Throwable th) {
            // The init exceptions thrown above also land here and are rethrown unchanged.
            throw rethrowUnchecked(th);
        }
    }

    public final AudioTrack buildAudioTrack(AudioConfiguration configuration, int sessionId) {
        AudioTrack audioTrack;
        int sdkInt = ApiLevel.SDK_INT;
        boolean attributesFlag = usesAudioAttributes;
        // Offloaded playback can only be requested through the builder on API 29 and above.
        // Transfer mode 1 is MODE_STREAM in all three paths.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            AudioFormat audioFormat = ApiLevel.createAudioFormat(sampleRate, channelConfig, encoding);
            return new AudioTrack.Builder().setAudioAttributes(buildAudioAttributes(configuration, attributesFlag)).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(bufferSize).setSessionId(sessionId).setOffloadedPlayback(offloadMode == 1).build();
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            return new AudioTrack(buildAudioAttributes(configuration, attributesFlag), ApiLevel.createAudioFormat(sampleRate, channelConfig, encoding), bufferSize, 1, sessionId);
        } else {
            // This is only a null check on configuration, which this path does not otherwise read.
            // Stream type 3 is STREAM_MUSIC, and session 0 uses the constructor without a session
            // id.
            configuration.getClass();
            if (sessionId == 0) {
                audioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, bufferSize, 1);
            } else {
                audioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, bufferSize, 1, sessionId);
            }
            return audioTrack;
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it. The cast to the type
     * parameter is erased, so nothing is checked at run time. The return type lets callers write
     * throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
