/*
 * Map entry owned by a map and ordered by key alone; equals and hashCode follow the Map.Entry
 * rules, so it equals any entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class SimpleEntry implements Map.Entry, Comparable {

	public final MapOwner owner;
	public final Comparable key;
	public Object value;

	public SimpleEntry(MapOwner owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	/**
	 * Needs a non-null key and a SimpleEntry argument.
	 */
	public final int compareTo(Object that) {
		return this.key.compareTo(((SimpleEntry) that).key);
	}

	public final boolean equals(Object o) {
		if (o != this) {
			if (o instanceof Map.Entry) {
				Map.Entry that = (Map.Entry) o;
				return (this.key == null ? that.getKey() == null : this.key.equals(that.getKey())) &&
						(this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
			}
			return false;
		} else {
			return true;
		}
	}

	public final Object getKey() {
		return this.key;
	}

	public final Object getValue() {
		return this.value;
	}

	public final int hashCode() {
		return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
	}

	public final Object setValue(Object newValue) {
		// The owner first checks that it may be changed, and only then is the value replaced.
		this.owner.checkMutable();
		Object oldValue = this.value;
		this.value = newValue;
		return oldValue;
	}

	public final String toString() {
		return this.key + "=" + this.value;
	}
}
