// Stand-in for androidx.media3: the renamed Format, an immutable media track description made
// from the app's FormatBuilder; its fields carry the obfuscated names the track code reads.
package androidx.media3.common;

import java.util.Arrays;
import java.util.List;
import unnamed.FormatBuilder;

public final class b {

    public final String a;          // id
    public final String b;          // label
    public final List c;            // labels
    public final String d;          // language
    public final int e;             // selection flags
    public final int f;             // role flags
    public final int g;             // average bitrate
    public final int h;             // peak bitrate
    public final int i;             // bitrate: the peak when known, else the average
    public final String j;          // codecs
    public final Metadata k;
    public final String m;          // sample MIME type
    public final DrmInitData q;
    public final int s;             // width
    public final int t;             // height
    public final float u;           // frame rate
    public final int A;             // sample rate
    public final int B;             // channel count
    public final int D;             // encoder delay
    public final int E;             // encoder padding
    public final int H;             // stereo mode
    public final int I;             // projection data hash

    // Every value the format was built with, so that a() can hand them all back.
    private final FormatBuilder values;

    public b(FormatBuilder builder) {
        this.values = copy(builder);
        this.a = builder.id;
        this.b = builder.label;
        this.c = builder.labels;
        this.d = builder.language;
        this.e = builder.selectionFlags;
        this.f = builder.roleFlags;
        this.g = builder.averageBitrate;
        this.h = builder.peakBitrate;
        this.i = builder.peakBitrate != FormatBuilder.NO_VALUE ? builder.peakBitrate : builder.averageBitrate;
        this.j = builder.codecs;
        this.k = (Metadata) builder.metadata;
        this.m = builder.sampleMimeType;
        this.q = (DrmInitData) builder.drmInitData;
        this.s = builder.width;
        this.t = builder.height;
        this.u = builder.frameRate;
        this.A = builder.sampleRate;
        this.B = builder.channelCount;
        this.D = builder.encoderDelay;
        this.E = builder.encoderPadding;
        this.H = builder.stereoMode;
        this.I = builder.projectionDataHash;
    }

    /** A new builder holding this format's values, for a changed copy. */
    public FormatBuilder a() {
        return copy(values);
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
        return "Format(" + a + ", " + j + ", " + m + ", " + i + ", " + d + ", [" + s + ", " + t + ", " + u
                + "], [" + B + ", " + A + "])";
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
