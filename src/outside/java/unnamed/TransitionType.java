package unnamed;

public enum TransitionType {
    /**
     * Each constant carries a lowercase label as its string form.
     */
    SLIDE("slide"),
    FADE("fade"),
    NONE("none");

    public final String label;

    TransitionType(String label) {
        this.label = label;
    }
}
