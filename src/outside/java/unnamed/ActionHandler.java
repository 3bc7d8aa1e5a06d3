/*
 * Combines Named with Kotlin's two-argument function interface in one type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ActionHandler extends Named, Function2 {
}
