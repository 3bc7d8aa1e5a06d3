package unnamed;

/**
 * Each constant carries the lowercase string key that getKey() returns.
 */
public enum TransitionType implements KeyProvider {
    Fade("fade"),
    Slide("slide");
    public final String key;

    TransitionType(String keyValue) {
        this.key = keyValue;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * The form with a "none" member; PixmapWrapper reads ordinals 0 as fade and 1 as slide, which
     * is the order above, so this one stays nested.
     */
    public enum Labelled {
        /**
         * Each constant carries a lowercase label as its string form.
         */
        SLIDE("slide"),
        FADE("fade"),
        NONE("none");

        public final String label;

        Labelled(String label) {
            this.label = label;
        }
    }
}
