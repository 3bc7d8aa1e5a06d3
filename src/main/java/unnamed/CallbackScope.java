package unnamed;

/**
 * The scope a callback's results are delivered in; a result dispatcher keeps it with the callback.
 */
public interface CallbackScope {
}
