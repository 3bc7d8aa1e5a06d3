/*
 * Recovers a generic type argument at run time by reading the subclass's generic superclass, which
 * keeps type arguments that erasure removes from instances.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps a generic type past erasure: a subclass names it as the type argument, e.g.
 * {@code extends TypeCapture<HashSet<String>>}, and getType gives it back for Gson.
 */
public abstract class TypeCapture<T> {

    /** The type argument the subclass gave. */
    public final Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw subclass, or a subclass of a subclass, sees a plain Class here and fails at once.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass() + " does not name its type argument");
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
