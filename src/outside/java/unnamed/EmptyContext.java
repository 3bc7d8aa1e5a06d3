/*
 * Stateless singleton implementing kotlin.coroutines.f; its only member is the shared INSTANCE.
 */
package unnamed;

public final class EmptyContext implements kotlin.coroutines.f {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
