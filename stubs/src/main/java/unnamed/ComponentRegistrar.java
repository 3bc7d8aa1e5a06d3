// Stand-in for Firebase components: the key of a component registered under a qualifier.
package unnamed;

/** Names one component by its qualifier annotation and its type (e.g. a background Executor). */
public final class ComponentRegistrar {
    public final Class qualifier;
    public final Class type;

    public ComponentRegistrar(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ComponentRegistrar)) {
            return false;
        }
        ComponentRegistrar other = (ComponentRegistrar) obj;
        return qualifier == other.qualifier && type == other.type;
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
