/*
 * Abstract Resources subclass whose only constructor passes null to the Android Resources
 * superclass constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
