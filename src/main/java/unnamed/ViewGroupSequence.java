/*
 * Kotlin Sequence over a ViewGroup; each iterator call starts a fresh ViewGroupIterator, so the
 * sequence can be walked again.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupSequence implements Sequence {
	final ViewGroup view;

	public ViewGroupSequence(ViewGroup view) {
		this.view = view;
	}

	@Override
	public Iterator iterator() {
		ViewGroup viewGroup = this.view;
		return new ViewGroupIterator(viewGroup);
	}
}
