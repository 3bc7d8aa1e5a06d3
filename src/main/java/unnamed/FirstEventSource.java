/*
 * Immutable holder of one AudioAttributes. FirstEventParser.parse reads it and treats a null
 * holder as having no attributes.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * The audio attributes a player asked for, which decide what audio output capabilities apply
 * when a device broadcast is read.
 */
public final class FirstEventSource {
    public final AudioAttributes attributes;

    public FirstEventSource(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
