/*
 * Abstract base holding a raw ArrayList of items, created empty per instance.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListHolder {
    public final ArrayList items = new ArrayList();
}
