/*
 * Loading the class runs the static block, which registers keys 0 to 4 through KeyHelpers and keys
 * 5 and 6 through BundleKeys.
 */
package unnamed;

public final class PlaybackParams2 {

	static {
		KeyHelpers.keysFor(0, 1, 2, 3, 4);
		BundleKeys.keyFor(5);
		BundleKeys.keyFor(6);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlaybackParams2)) {
			return false;
		}
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
