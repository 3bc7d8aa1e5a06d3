/*
 * Declares a callable property that exposes its delegate, its getter and its current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProperty extends Function0, Named {

    Object getDelegate();

    GetterFunction getGetter();

    Object get();
}
