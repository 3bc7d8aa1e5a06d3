package unnamed;

/**
 * Listener type a ClearableEditText accepts through setListener; the field keeps no reference to
 * it and calls nothing on it.
 */
public interface ClearListener {
}
