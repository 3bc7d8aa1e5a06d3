// Stand-in for the ad SDKs' embedded media player: the audio attributes of playback (content
// type, flags, usage), and the platform's AudioAttributes made from them.
package unnamed;

import android.media.AudioAttributes;

public final class AudioConfiguration {
    /** Unknown content, no flags, media usage. */
    public static final AudioConfiguration DEFAULT = new AudioConfiguration(0, 0, 1);

    public final int contentType;
    public final int flags;
    public final int usage;
    private Platform platform;

    public AudioConfiguration(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    /** The platform attributes, made once. */
    public Platform toPlatform() {
        if (platform == null) {
            // Only these three are set; ExoPlayer also sets capture policy on API 29+ and
            // spatialization behavior on API 32+.
            platform = new Platform(new AudioAttributes.Builder().setContentType(contentType).setFlags(flags)
                    .setUsage(usage).build());
        }
        return platform;
    }

    public Platform getPlatformAttributes() {
        return toPlatform();
    }

    /** The platform's AudioAttributes; callers read it under either name. */
    public static final class Platform {
        public final AudioAttributes attributes;
        public final AudioAttributes audioAttributes;

        public Platform(AudioAttributes attributes) {
            this.attributes = attributes;
            this.audioAttributes = attributes;
        }
    }
}
