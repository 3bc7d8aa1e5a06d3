/*
 * Abstract protobuf-style reader whose constructor also sets a mode and what source holds. Mode 1
 * holds nothing. Mode 0 wraps an AbsHListView for isFocusedView. Mode 2 copies a FloatValueBase
 * array for toString. depth plays a different part in each: nesting count in readMessage, element
 * count in mode 2, and the value compared in isFocusedView. readMessage skips fields until a zero
 * tag or until skipField returns false.
 */
package unnamed;

import it.sephiroth.android.library.widget.AbsHListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class MessageReader
{
	public final int mode;
	public MessageReader()
	{
		mode = 1;
	}

	public Object source;
	public MessageReader(AbsHListView reader)
	{
		mode = 0;
		source = reader;
	}

	public int depth;
	/**
	 * The array must be non-empty, since list.get(0) throws IndexOutOfBoundsException otherwise; a
	 * null last element throws NullPointerException.
	 */
	public MessageReader(FloatValueBase[] arr)
	{
		mode = 2;
		depth = arr.length;
		ArrayList<FloatValueBase> list = new ArrayList<>();
		source = list;
		list.addAll(Arrays.asList(arr));
		list.get(0);
		((FloatValueBase) list.get(depth - 1)).getClass();
	}

	public abstract MessageReader copy();

	public abstract int getLastTag();

	public abstract int readInt32() throws IOException;

	public abstract long readInt64() throws IOException;

	public abstract int readUInt32() throws IOException;

	public abstract boolean readBool() throws IOException;

	public abstract ByteSequence readBytes() throws IOException;

	public abstract String readString() throws IOException;

	public abstract String readStringNoCopy() throws IOException;

	public abstract int readTag() throws IOException;

	public abstract boolean isAtEnd() throws IOException;

	public abstract void setLastTag(int tag) throws InvalidMessageException;

	public abstract int pushLimit(int limit) throws InvalidMessageException;

	public abstract boolean skipField(int tag) throws IOException;

	public abstract double readDouble() throws IOException;

	public abstract float readFloat() throws IOException;

	public abstract int readRawByte() throws IOException;

	public abstract long readRawVarint64() throws IOException;

	public abstract void setLimit(int limit);

	public abstract int readFixed32() throws IOException;

	public abstract int readSFixed32() throws IOException;

	public abstract int readSInt32() throws IOException;

	public abstract long readFixed64() throws IOException;

	public abstract long readSFixed64() throws IOException;

	public abstract long readSInt64() throws IOException;

	public void readMessage() throws IOException
	{
		boolean t;
		do {
			int tag = readTag();
			// A tag of 0 marks the end of input, so reading stops there.
			if (tag == 0) {
				return;
			}
			// Nesting is capped at 100. For example, a call at depth 99 passes, and a nested
			// readMessage reached during skipField at depth 100 throws.
			if (depth >= 100) {
				throw new InvalidMessageException(
						"Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the"
								+ " recursion depth limit.");
			}
			// depth is raised only around skipField, so it counts how many skips are in progress,
			// not how many fields have been read.
			depth++;
			t = skipField(tag);
			depth--;
		} while (t);
	}

	@Override
	public String toString() {
		switch (mode) {
			case 2: {
				int i = 0;
				String str = " ";
				// Starts from a single space and appends each element's describe() followed by two
				// spaces. Elements describing "a" and "b" give " a  b  ".
				while (i < depth) {
					StringBuilder sb = JsonUtils.builderOf(str);
					sb.append(((FloatValueBase) ((ArrayList<FloatValueBase>) source).get(i)).describe());
					sb.append("  ");
					str = sb.toString();
					i++;
				}
				return str;
			}
			default:
				return super.toString();
		}
	}

	public boolean isFocusedView()
	{
		AbsHListView abslistview = (AbsHListView) source;
		// Without window focus the answer is false before depth is compared.
		if (!abslistview.hasWindowFocus()) {
			return false;
		}
		return AbsHListView.w(abslistview) == depth;
	}

}
