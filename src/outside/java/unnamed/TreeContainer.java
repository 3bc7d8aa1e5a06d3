/*
 * Tree node holding a long value plus ordered lists of leaf and child container nodes, each tagged
 * with an int type. Lookups scan linearly and return the first child of the requested type, or
 * null. toString prints the type name and both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeContainer extends BaseHolder {
    public final long value;
    public final ArrayList leaves;
    public final ArrayList containers;

    public TreeContainer(int i15, long j15) {
        // Passes 3 as the second BaseHolder argument for every container.
        super(i15, 3);
        this.value = j15;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final TreeContainer findContainer(int i15) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        // Nothing prevents duplicate types in the list, so later nodes of the same type are
        // unreachable through this lookup.
        for (int i16 = 0; i16 < size; i16++) {
            TreeContainer treeContainer = (TreeContainer) arrayList.get(i16);
            if (i15 == treeContainer.type) {
                return treeContainer;
            }
        }
        return null;
    }

    public final TreeLeaf findLeaf(int i15) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i16 = 0; i16 < size; i16++) {
            TreeLeaf treeLeaf = (TreeLeaf) arrayList.get(i16);
            if (i15 == treeLeaf.type) {
                return treeLeaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return BaseHolder.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
