/*
 * Hash key pairing an integer id with a reflected method, which is made accessible at
 * construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final int id;
    public final Method method;

    public MethodKey(int id, Method method) {
        this.id = id;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality and hashCode both use only id and method name, so overloads sharing a name and
        // id count as one key.
        return !(other instanceof MethodKey) ? false : ((MethodKey) other).id == id && ((MethodKey) other).method.getName().equals(method.getName());
    }

    @Override
    public final int hashCode() {
        return id * 31 + method.getName().hashCode();
    }

}
