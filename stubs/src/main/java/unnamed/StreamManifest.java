// Stand-in for the ad SDKs' embedded media player: a DASH manifest as the manifest loader reads it.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The parts of a DASH manifest the loader checks: periods, liveness, publish time, location, UTC timing. */
public final class StreamManifest {
    /** A period of the presentation, by its start in the manifest's timeline. */
    public static final class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }

    /** How the client learns the server's clock: a scheme and its value (a time or a url). */
    public static final class UtcTiming {
        public final String schemeIdUri;
        public final String value;

        public UtcTiming(String schemeIdUri, String value) {
            this.schemeIdUri = schemeIdUri;
            this.value = value;
        }
    }

    public final List<Period> periods = new ArrayList<>();
    public boolean dynamic;
    public long publishTimeMs = -9223372036854775807L;
    /** Where the manifest is to be reloaded from; null keeps the uri it came from. */
    public Uri location;
    public UtcTiming utcTiming;

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
