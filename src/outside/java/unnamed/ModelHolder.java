/*
 * Wraps one DataModel as a BaseValueHolder value, fixed at construction.
 */
package unnamed;

public final class ModelHolder extends BaseValueHolder {
    public final DataModel model;

    public ModelHolder(DataModel model) {
        this.model = model;
    }
}
