/*
 * Holds one ObservedValue, fixed at construction, as a BaseValueHolder.
 */
package unnamed;

public final class ObservedValueHolder extends BaseValueHolder {
    public final ObservedValue source;

    public ObservedValueHolder(ObservedValue source) {
        this.source = source;
    }
}
