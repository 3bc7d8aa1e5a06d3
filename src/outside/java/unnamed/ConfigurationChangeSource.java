/*
 * Declares a pair of methods that add and remove a wo0 configuration listener.
 */
package unnamed;

public interface ConfigurationChangeSource {
	void addOnConfigurationChangedListener(wo0 listener);

	void removeOnConfigurationChangedListener(wo0 listener);
}
