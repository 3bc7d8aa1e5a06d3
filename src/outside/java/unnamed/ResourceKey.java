/*
 * Pairs a namespace and a name with an id array and TrackInfo entries, and joins the first two
 * into a path.
 */
package unnamed;

public final class ResourceKey {

    public final String namespace;

    public final String name;

    public final long[] ids;

    public final TrackInfo[] entries;

    public ResourceKey(String namespace, String name, long[] ids, TrackInfo[] entries) {
        this.namespace = namespace;
        this.name = name;
        this.ids = ids;
        this.entries = entries;
    }

    /**
     * Joins with a slash. For example, "a" and "b" give "a/b", and a null part appears as "null".
     */
    public final String getPath() {
        return this.namespace + "/" + this.name;
    }
}
