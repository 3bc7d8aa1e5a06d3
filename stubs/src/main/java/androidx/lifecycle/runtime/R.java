// Stand-in for androidx.lifecycle's R: the ids of the resources this app's code reads through it.
package androidx.lifecycle.runtime;

public final class R {

    public static final class id {
        public static int view_tree_lifecycle_owner = 0x7f0b062e;
    }
}
