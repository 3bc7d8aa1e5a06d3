/*
 * Annotation kept at runtime that names a converter class; nullSafe defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueConverter {

  boolean nullSafe() default true;

  Class value();
}
