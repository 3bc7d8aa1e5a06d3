/*
 * Three display units, each carrying its lowercase suffix string.
 */
package unnamed;

public enum DisplayUnit
{
    DP("dp"),
    SP("sp"),
    PX("px");

    public final String unit;

    private DisplayUnit(final String unit) {
        this.unit = unit;
    }
}
