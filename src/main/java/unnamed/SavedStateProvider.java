package unnamed;

import android.os.Bundle;

/**
 * Source of a Bundle holding an object's saved state.
 */
public interface SavedStateProvider
{
	/**
	 * Creates the bundle representing this object's version of a saved state.
	 *
	 * @return saved state in a bundle
	 */
	Bundle provideState();
}
