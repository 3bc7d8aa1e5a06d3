/*
 * Mutable holder with public fields and no methods. Each field starts at its unknown marker, while
 * flags and counters such as selectionFlags, encoderDelay and cueBehavior start at 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The fields of a media format under construction; a format is made from it, and a format's copy
 * method hands back a builder holding its values. Values not known are -1 (NO_VALUE), null, or
 * for the subsample offset Long.MAX_VALUE.
 */
public final class FormatBuilder {
    public static final int NO_VALUE = -1;

    public String id;
    public String label;
    /**
     * Starts as the shared immutable empty list; adding to it throws
     * UnsupportedOperationException, so assign a new list instead.
     */
    public List labels = Collections.EMPTY_LIST;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = NO_VALUE;
    public int peakBitrate = NO_VALUE;
    public String codecs;
    public Object metadata;
    public String containerMimeType;
    public String sampleMimeType;
    /**
     * Starts as null, unlike labels, which starts as an empty list.
     */
    public List initializationData;
    public Object drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = NO_VALUE;
    public int height = NO_VALUE;
    /**
     * A float holding -1, with the same meaning as NO_VALUE.
     */
    public float frameRate = NO_VALUE;
    public int stereoMode = NO_VALUE;
    public int projectionDataHash;
    public int channelCount = NO_VALUE;
    public int sampleRate = NO_VALUE;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = NO_VALUE;
    public int cueBehavior;
}
