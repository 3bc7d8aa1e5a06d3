/*
 * Models an inclusive char range with step 1: first is the start, last comes from
 * BundleUtil.getProgressionLastElement, and each iterator call builds a new
 * CharProgressionIterator over them.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class CharProgression implements Iterable, IteratorMarker {
	@NotNull
	public static final ConstructorMarkerHolder Companion = new ConstructorMarkerHolder(null);
	public final char first;
	public final char last;
	public final int step;

	public CharProgression(char start, char endInclusive) {
		this.first = start;
		this.last = (char)BundleUtil.getProgressionLastElement(start, endInclusive, 1);
		this.step = 1;
	}

	@NotNull
	public final Iterator iterator() {
		return new CharProgressionIterator(this.first, this.last, this.step);
	}
}
