/*
 * Condition on a Context2 that is selected by kind. Kind 0 matches a context with no entries, kind
 * 1 matches one with no parent, and any other kind never matches. toString names the three cases
 * empty, root and target.
 */
package unnamed;

public final class TreeNodeFilter implements Condition {

    public final int kind;

    public TreeNodeFilter(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Condition
    public final boolean matches(Context2 context) {
        switch (this.kind) {
            case 0:
                if (context instanceof EntryProvider) {
                    return ((EntryProvider) context).getEntries().size() == 0;
                }
                // A context that is not an EntryProvider has no entries to count, so kind 0 treats
                // it as empty.
                return true;
            case 1:
                return context.parent == null;
            default:
                // Kinds other than 0 and 1 reject every context, even though toString calls them
                // target.
                return false;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
