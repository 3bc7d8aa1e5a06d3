/*
 * Declares one accessor that returns the implementor's annotations as a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
