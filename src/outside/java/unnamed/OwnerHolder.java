/*
 * Keeps an owner model, as a BaseModel, in a final field.
 */
package unnamed;

public final class OwnerHolder extends BaseModel {
    public final OwnerModel owner;
    public OwnerHolder(OwnerModel owner) {
        this.owner = owner;
    }
}
