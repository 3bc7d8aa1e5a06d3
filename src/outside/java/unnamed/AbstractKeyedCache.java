/*
 * Abstract BaseComponent whose single static HashMap registry is shared by every subclass and is
 * not synchronized.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractKeyedCache extends BaseComponent {
    public static final HashMap registry = new HashMap();
}
