/*
 * Immutable holder for a single int id.
 */
package unnamed;

public final class TabId {

	public final int id;

	public TabId(int id) {
		this.id = id;
	}
}
