// Stand-in for androidx.media3: DrmInitData, the DRM scheme data a format carries; the track
// outputs read its scheme type and entries to merge two formats' data.
package androidx.media3.common;

import java.util.List;
import java.util.UUID;

public final class DrmInitData {

    /** One scheme's data: its UUID and the initialisation bytes (null when not known). */
    public static final class SchemeData {
        public final UUID c;
        public final byte[] f;

        public SchemeData(UUID uuid, byte[] data) {
            this.c = uuid;
            this.f = data;
        }
    }

    public final SchemeData[] b;
    public final String d;

    public DrmInitData(String schemeType, List<SchemeData> schemeDatas) {
        this.d = schemeType;
        // Keeps the list's order; the library sorts the entries by UUID here.
        this.b = schemeDatas.toArray(new SchemeData[0]);
    }
}
