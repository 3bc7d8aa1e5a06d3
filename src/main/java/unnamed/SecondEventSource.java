/*
 * Wraps one AudioAttributes value, fixed at construction, so it travels as a single object; null
 * is stored as given.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * The audio attributes a player asked for, which decide what audio output capabilities apply
 * when a device broadcast is read.
 */
public final class SecondEventSource {
    public final AudioAttributes attributes;

    public SecondEventSource(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
