/*
 * An abstract ExecutorProvider subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseEntry extends ExecutorProvider {
}
