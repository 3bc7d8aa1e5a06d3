/*
 * Named value with a mutable weight, index and label. The name is required and cannot change.
 */
package unnamed;

public final class Identifier {
	public final String name;
	public float weight;
	public int index;
	public String label;

	public Identifier (String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null.");
		this.name = name;
	}

	@Override
	public String toString () {
		return name;
	}
}
