/*
 * Abstract class that adds no members of its own to ExecutorProvider.
 */
package unnamed;

public abstract class AbstractBaseHolder extends ExecutorProvider {}
