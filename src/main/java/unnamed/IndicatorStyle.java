package unnamed;

public enum IndicatorStyle {
    SCALE("scale"),
    WORM("worm"),
    SLIDER("slider");

    /**
     * The label is the lowercase name, for example WORM gives "worm".
     */
    public final String label;

    IndicatorStyle(String label) {
        this.label = label;
    }
}
