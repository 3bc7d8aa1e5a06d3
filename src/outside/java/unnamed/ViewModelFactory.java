/*
 * Creates CloseableHolder instances for a requested class, with or without creation extras.
 */
package unnamed;

public interface ViewModelFactory {
	CloseableHolder create(final Class modelClass);

	CloseableHolder createWithExtras(final Class modelClass, final CreationExtras extras);
}
