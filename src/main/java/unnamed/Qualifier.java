/*
 * Annotation kept at runtime, carrying one LifecycleEvent as its value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Qualifier {
    LifecycleEvent value();
}
