/*
 * Interface combining DataSourceMarker with a one-argument Kotlin function type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueListener2 extends DataSourceMarker, Function1 {
}
