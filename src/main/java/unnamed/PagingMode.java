/*
 * Two paging modes, each paired with a fixed lowercase string label.
 */
package unnamed;

public enum PagingMode {
    PAGING("paging"),
    DEFAULT("default");

    public final String label;

    private PagingMode(String label) {
        this.label = label;
    }
}
