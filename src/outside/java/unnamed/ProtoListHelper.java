/*
 * Accessor for list fields that are read and written through raw memory offsets in messages.
 * writeLong freezes the stored list, either in place for proto lists or by swapping in an
 * unmodifiable view. readList returns a mutable list and replaces the stored one when it is empty
 * or frozen.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends FieldAccessor {
	/**
	 * The JDK's unmodifiable random-access wrapper class, used to spot lists that are already
	 * frozen.
	 */
	public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

	@Override
	public final void writeLong(Object message, long offset) {
		List list = (List) UnsafeAccessor.memoryAccessor.getObject(message, offset);
		if (list instanceof ByteStringList) {
			list = ((ByteStringList) list).getUnmodifiableView();
		} else {
			if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
				return;
			}
			if (list instanceof ProtoListMarker && list instanceof MutableProtoList) {
				ProtoListBase protoList = (ProtoListBase) (MutableProtoList) list;
				// Proto lists are frozen by clearing their flag, so the same object stays in the
				// field.
				if (protoList.isMutable) {
					protoList.isMutable = false;
					return;
				}
				return;
			}
			list = Collections.unmodifiableList(list);
		}
		UnsafeAccessor.putObject(message, offset, list);
	}

	@Override
	public final List readList(Object target, long offset) {
		List list;
		List list2 = (List) UnsafeAccessor.memoryAccessor.getObject(target, offset);
		// An empty list is replaced by a fresh one of capacity 10 and matching kind, even if it
		// was already mutable.
		if (list2.isEmpty()) {
			if (list2 instanceof ByteStringList) {
				list = new GrowableList(10);
			} else if (list2 instanceof ProtoListMarker && list2 instanceof MutableProtoList) {
				list = ((MutableProtoList) list2).mutableCopyWithCapacity(10);
			} else {
				list = new ArrayList(10);
			}
			UnsafeAccessor.putObject(target, offset, list);
			return list;
		}
		if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
			// Copies get 10 spare slots, so a frozen list of 3 becomes an ArrayList with capacity
			// 13.
			ArrayList arrayList = new ArrayList(list2.size() + 10);
			arrayList.addAll(list2);
			UnsafeAccessor.putObject(target, offset, arrayList);
			return arrayList;
		}
		if (list2 instanceof ProtoCollection) {
			GrowableList growableList = new GrowableList(list2.size() + 10);
			growableList.addAll((ProtoCollection) list2);
			UnsafeAccessor.putObject(target, offset, growableList);
			return growableList;
		}
		if ((list2 instanceof ProtoListMarker) && (list2 instanceof MutableProtoList)) {
			MutableProtoList mutableList = (MutableProtoList) list2;
			if (!((ProtoListBase) mutableList).isMutable) {
				List mutableCopy = mutableList.mutableCopyWithCapacity(list2.size() + 10);
				UnsafeAccessor.putObject(target, offset, mutableCopy);
				return mutableCopy;
			}
		}
		// Lists that are already mutable, such as a plain ArrayList or an unfrozen proto list, are
		// returned unchanged.
		return list2;
	}
}
