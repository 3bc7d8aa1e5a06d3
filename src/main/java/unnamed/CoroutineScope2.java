package unnamed;

/**
 * A scope that coroutines are started in; its context carries their job and dispatcher.
 */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
