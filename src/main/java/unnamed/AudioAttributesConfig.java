/*
 * Immutable value holding the five audio attribute settings as ints, in the form the platform's
 * AudioAttributes.Builder takes them.
 */
package unnamed;

/**
 * A player's audio attributes as the media code keeps them, before they are turned into the
 * platform's AudioAttributes: content type, flags, usage (1 media), capture policy (1 all) and
 * spatialization behavior (0 auto).
 */
public final class AudioAttributesConfig {
    /**
     * All fields are final and set only in the constructor, so an instance never changes after it
     * is built.
     */
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributesConfig(int contentType, int flags, int usage, int allowedCapturePolicy,
            int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
