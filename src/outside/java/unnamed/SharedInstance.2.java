package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton. Use INSTANCE instead of creating new instances.
 */
public final class SharedInstance {
	@NotNull
	public static final SharedInstance INSTANCE = new SharedInstance();
}
