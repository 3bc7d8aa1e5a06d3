/*
 * BaseModel subtype that just holds a Model2 instance.
 */
package unnamed;

public final class ModelWrapper extends BaseModel {
    public final Model2 model;

    public ModelWrapper(Model2 model2) {
        this.model = model2;
    }
}
