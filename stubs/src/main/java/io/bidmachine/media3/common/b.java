// Stand-in for BidMachine's media player (a renamed media3): its Format, an immutable media track
// description made from the app's FormatBuilder; its fields carry the obfuscated names the track
// code reads.
package io.bidmachine.media3.common;

import java.util.Arrays;
import unnamed.FormatBuilder;

public final class b {

    public final String a;          // id
    public final String language;
    public final String b;          // label
    public final String d;          // language
    public final int f;             // role flags
    public final int j;             // bitrate: the peak when known, else the average
    public final String k;          // codecs
    public final Object l;          // metadata
    public final String n;          // sample MIME type
    public final Object r;          // DRM init data
    public final int u;             // width
    public final int v;             // height
    public final float w;           // frame rate
    public final int D;             // channel count
    public final int E;             // sample rate

    // Every value the format was built with, so that a() can hand them all back.
    private final FormatBuilder values;

    public b(FormatBuilder builder) {
        this.values = copy(builder);
        this.a = builder.id;
        this.language = builder.language;
        this.b = builder.label;
        this.d = builder.language;
        this.f = builder.roleFlags;
        this.j = builder.peakBitrate != FormatBuilder.NO_VALUE ? builder.peakBitrate : builder.averageBitrate;
        this.k = builder.codecs;
        this.l = builder.metadata;
        this.n = builder.sampleMimeType;
        this.r = builder.drmInitData;
        this.u = builder.width;
        this.v = builder.height;
        this.w = builder.frameRate;
        this.D = builder.channelCount;
        this.E = builder.sampleRate;
    }

    /** A new builder holding this format's values, for a changed copy. */
    public FormatBuilder a() {
        return copy(values);
    }

    /**
     * This format (read from the media) completed with the manifest's view of the same track: the
     * manifest's id, label and language, both formats' flags, and the manifest's bitrates, codecs,
     * frame rate, metadata and DRM data where the media left them unknown.
     */
    public b d(b manifestFormat) {
        if (this == manifestFormat) {
            return this;
        }
        FormatBuilder m = manifestFormat.values;
        FormatBuilder out = copy(values);
        out.id = m.id;
        if (m.label != null) {
            out.label = m.label;
        }
        if (m.labels != null && !m.labels.isEmpty()) {
            out.labels = m.labels;
        }
        // Only non-video tracks take the manifest language here, while media3's Format takes it
        // just for audio and text tracks, so a track of any other type keeps its own language
        // there.
        if (m.language != null && !isVideo(n)) {
            out.language = m.language;
        }
        out.selectionFlags |= m.selectionFlags;
        out.roleFlags |= m.roleFlags;
        if (out.averageBitrate == FormatBuilder.NO_VALUE) {
            out.averageBitrate = m.averageBitrate;
        }
        if (out.peakBitrate == FormatBuilder.NO_VALUE) {
            out.peakBitrate = m.peakBitrate;
        }
        // The whole manifest codecs string is taken here, while media3 keeps only the manifest's
        // codecs of this track's type, and only when exactly one remains.
        if (out.codecs == null) {
            out.codecs = m.codecs;
        }
        if (out.frameRate == FormatBuilder.NO_VALUE && isVideo(n)) {
            out.frameRate = m.frameRate;
        }
        // Manifest metadata is used only when the media has none, while media3 appends the
        // manifest's entries to metadata the media already has.
        if (out.metadata == null) {
            out.metadata = m.metadata;
        }
        // DRM data comes from the manifest only when the media has none, while media3 merges both
        // into session-creation data.
        if (out.drmInitData == null) {
            out.drmInitData = m.drmInitData;
        }
        return new b(out);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof b && Arrays.equals(fields(values), fields(((b) o).values)));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields(values));
    }

    @Override
    public String toString() {
        return "Format(" + a + ", " + k + ", " + n + ", " + j + ", [" + u + ", " + v + ", " + w + "], " + E + ")";
    }

    private static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    private static Object[] fields(FormatBuilder v) {
        return new Object[] {v.id, v.label, v.labels, v.language, v.selectionFlags, v.roleFlags,
                v.averageBitrate, v.peakBitrate, v.codecs, v.metadata, v.containerMimeType, v.sampleMimeType,
                v.initializationData, v.drmInitData, v.subsampleOffsetUs, v.width, v.height, v.frameRate,
                v.stereoMode, v.projectionDataHash, v.channelCount, v.sampleRate, v.encoderDelay,
                v.encoderPadding, v.accessibilityChannel, v.cueBehavior};
    }

    private static FormatBuilder copy(FormatBuilder from) {
        FormatBuilder to = new FormatBuilder();
        to.id = from.id;
        to.label = from.label;
        to.labels = from.labels;
        to.language = from.language;
        to.selectionFlags = from.selectionFlags;
        to.roleFlags = from.roleFlags;
        to.averageBitrate = from.averageBitrate;
        to.peakBitrate = from.peakBitrate;
        to.codecs = from.codecs;
        to.metadata = from.metadata;
        to.containerMimeType = from.containerMimeType;
        to.sampleMimeType = from.sampleMimeType;
        to.initializationData = from.initializationData;
        to.drmInitData = from.drmInitData;
        to.subsampleOffsetUs = from.subsampleOffsetUs;
        to.width = from.width;
        to.height = from.height;
        to.frameRate = from.frameRate;
        to.stereoMode = from.stereoMode;
        to.projectionDataHash = from.projectionDataHash;
        to.channelCount = from.channelCount;
        to.sampleRate = from.sampleRate;
        to.encoderDelay = from.encoderDelay;
        to.encoderPadding = from.encoderPadding;
        to.accessibilityChannel = from.accessibilityChannel;
        to.cueBehavior = from.cueBehavior;
        return to;
    }
}
