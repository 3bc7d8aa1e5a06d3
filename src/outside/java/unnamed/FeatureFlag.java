/*
 * Base for feature flags that add themselves to REGISTRY on construction and check their key
 * against SupportedFeatures.NAMES.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements Feature {
	public static final HashSet REGISTRY = new HashSet();
	public final String name;
	public final String key;

	public FeatureFlag(String name, String key) {
		this.name = name;
		this.key = key;
		FeatureFlag.REGISTRY.add(this);
	}

	public boolean isEnabledInFeatureSet() {
		String featureKey = this.key;
		HashSet enabledFeatures = SupportedFeatures.NAMES;
		if (enabledFeatures.contains(featureKey)) {
			return true;
		} else {
			// Debug builds also accept the ":dev" variant of the key.
			String buildType = Build.TYPE;
			// For key "foo": any build accepts "foo", while only eng and userdebug builds also
			// accept "foo:dev".
			if (!"eng".equals(buildType) && !"userdebug".equals(buildType)
					|| !enabledFeatures.contains(this.key + ":dev")) {
				return false;
			}

			return true;
		}
	}

	public abstract boolean isAvailable();
}
