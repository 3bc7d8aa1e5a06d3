package unnamed;

/**
 * Common root of the app's function and listener types; it declares no members, so any
 * callback can be held and passed under this one type and cast back where it is called.
 */
public interface BaseListener {
}
