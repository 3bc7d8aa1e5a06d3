/*
 * A BaseModel carrying one ExpressionPair, fixed at construction.
 */
package unnamed;

public final class OwnedComponent extends BaseModel {
    public final ExpressionPair owner;

    public OwnedComponent(ExpressionPair owner) {
        this.owner = owner;
    }
}
