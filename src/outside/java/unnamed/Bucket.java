/*
 * Creates a bucket that adds itself to its registry's bucket list during construction and keeps
 * that registry as its owner. The list passed in must be empty. A non-empty list ends construction
 * with the exception built by LocaleConfigBridge.
 */
package unnamed;

import java.util.ArrayList;

public final class Bucket {
    public int counter;
    public boolean released;
    public final ArrayList items = new ArrayList();
    public final BucketRegistry owner;

    public Bucket(BucketRegistry bucketRegistry, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            throw LocaleConfigBridge.newClassCastException(0, arrayList);
        } else if (arrayList.size() > 0) {
            throw LocaleConfigBridge.newClassCastException(0, arrayList);
        } else {
            // contains uses equals, so the new object is added only if no equal bucket is already
            // listed.
            if (!bucketRegistry.buckets.contains(this)) {
                bucketRegistry.buckets.add(this);
                // items is freshly created and empty here, so size minus one is -1 and the throw
                // branch is not reached.
                if (this.items.size() - 1 >= 0) {
                    throw LocaleConfigBridge.newClassCastException(this.items.size() - 1, this.items);
                } else if (this.items.size() - 1 >= 0) {
                    throw LocaleConfigBridge.newClassCastException(this.items.size() - 1, this.items);
                } else {
                    this.owner = bucketRegistry;
                }
            } else {
                this.owner = bucketRegistry;
            }
        }
    }
}
