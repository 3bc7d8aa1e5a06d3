/*
 * Copies a float protobuf list through its mutableCopyWithCapacity_2, using the given capacity.
 */
package unnamed;

import com.google.protobuf.Internal;

public abstract class ProtoLists {
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList list, int capacity) {
        return list.mutableCopyWithCapacity_2(capacity);
    }
}
