/*
 * Gets a field's list by raw memory offset and returns a list the caller can change.
 */
package unnamed;

public final class MutableListFields {
    // Replaces an immutable list stored in the field with a larger mutable copy.
    public static ProtoList getMutableList(long offset, Object object) {
        ProtoList result;
        ProtoList list = (ProtoList) UnsafeMemory.accessor.getObject(object, offset);
        if (!((ProtoListBase) list).isMutable) {
            int size = list.size();
            // Empty lists get capacity 10 and others double, so 4 elements give 8. Storing the
            // copy back means later calls return it directly.
            if (size == 0) {
                result = ((CopyableList) list).copyWithCapacity(10);
            } else {
                result = ((CopyableList) list).copyWithCapacity(size * 2);
            }
            UnsafeMemory.putObject(object, offset, result);
        } else {
            result = list;
        }
        return result;
    }
}
