// Stand-in for the media player's constants used by DRM sessions.
package unnamed;

import java.util.UUID;

public final class MediaConstants {
    /** The scheme of a session that has none (all zero bits). */
    public static final UUID DEFAULT_SCHEME_UUID = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
