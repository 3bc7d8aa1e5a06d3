// Stand-in for BidMachine's media player (a renamed media3): a media format, holding the builder it was made from.
package io.bidmachine.media3.common;

public class Format {

    // The app's format builder the format was made from.
    public final Object builder;

    public Format(Object builder) {
        this.builder = builder;
    }

    @Override
    public String toString() {
        return "Format(" + builder + ")";
    }
}
