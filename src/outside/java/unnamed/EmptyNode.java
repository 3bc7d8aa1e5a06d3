/*
 * A TreeNode that holds only a fixed size. Its four transforming methods return this same instance
 * whatever arguments they get, and getSize reports the size given at construction.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyNode extends TreeNode {
    public final int size;

    public EmptyNode(int size) {
        this.size = size;
    }

    @Override // unnamed.TreeNode
    public final TreeNode withComparator(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override // unnamed.TreeNode
    public final TreeNode withFlags(boolean z, boolean i) {
        return this;
    }

    @Override // unnamed.TreeNode
    public final TreeNode withOffset(int i, int i2) {
        return this;
    }

    @Override // unnamed.TreeNode
    public final TreeNode withOptions(boolean z, boolean i) {
        return this;
    }

    @Override // unnamed.TreeNode
    public final int getSize() {
        return this.size;
    }
}
