// Stand-in for the ad SDK's internal ad-part filter: it says which parts of a phase this build can show, and it can show none (no ad fills here).
package unnamed;

/**
 * Kind 0 accepts the web view ads of a phase, kind 1 its script parts. Nothing of an ad is
 * rendered in this build, so no part is accepted and the load ends with "No supported ads found".
 */
public final class ElementLambda {
    public final ElementActionHandler owner;
    public final int kind;

    public ElementLambda(ElementActionHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public boolean invoke(Object part) {
        switch (kind) {
            case 0:
            case 1:
                return false;
            default:
                throw new IllegalStateException("Unknown filter " + kind);
        }
    }
}
