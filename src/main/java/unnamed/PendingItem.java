/*
 * Mutable record of a count, an index, a label and a ListMap source, with no behavior.
 */
package unnamed;

public final class PendingItem {
	public int count;
	public int index;
	public String label;
	public ListMap source;
}
