/*
 * Abstract access to an object's fields by offset: reading a list or writing a long, with two
 * shared implementations held as static instances.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {
    public static final ProtoListHelper safeAccessor = new ProtoListHelper();
    public static final LegacyFieldAccessor legacyAccessor = new LegacyFieldAccessor();

    public abstract List readList(Object obj, long offset);

    public abstract void writeLong(Object obj, long offset);
}
