/*
 * Holds a name and an untyped item list, both assigned once in the constructor and exposed as
 * public final fields.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {

    public static final int DEFAULT_INDEX;

    public final String name;

    public final List items;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(String name, List items) {
        this.name  = name;
        this.items = items;
    }
}
