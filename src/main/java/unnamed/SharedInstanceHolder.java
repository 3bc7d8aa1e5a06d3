/*
 * One shared instance of this ExecutorProvider subclass, created when the class loads.
 */
package unnamed;

public final class SharedInstanceHolder extends ExecutorProvider {
	public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
