// Stand-in for the ad SDK's internal background-extraction settings: where the sampling pieces come from, and the fallback colours.
package unnamed;

/**
 * The lazily built pieces of background extraction (each a NumberConverter whose value is the
 * piece): the dispatcher that measures it, the task executor, the ad view finder and the colour
 * sampler; topic is told of the result of a gradient extraction.
 */
public final class ExtractionSettings {
    public NumberConverter dispatcher;
    public NumberConverter executor;
    public NumberConverter viewFinder;
    public NumberConverter sampler;
    public Object topic;

    /** The colour used when nothing could be sampled behind a view whose own colour is given. */
    public int primaryFor(int color) {
        return color;
    }

    /** The colour for the far end of the sampled area: the given colour, half transparent. */
    public int secondaryFor(int color) {
        return (color & 0x00ffffff) | ((((color >>> 24) / 2) & 0xff) << 24);
    }
}
