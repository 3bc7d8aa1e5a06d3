package unnamed;

public final class ValueHolder2 extends ValueHolderBase {
    public final DashedStroke source;

    /**
     * Holds the given stroke as-is.
     */
    public ValueHolder2(DashedStroke source) {
        this.source = source;
    }
}
