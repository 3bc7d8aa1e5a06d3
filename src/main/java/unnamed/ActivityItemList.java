/*
 * Holds an activity together with a list of items; iterating the holder walks that list through
 * its own iterator.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityItemList implements Iterable {

	public final AppCompatActivity activity;

	/**
	 * Public and mutable, so callers add to it directly and iteration sees their changes.
	 */
	public final ArrayList items = new ArrayList<>();

	public ActivityItemList(AppCompatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final Iterator iterator() {
		return this.items.iterator();
	}
}
