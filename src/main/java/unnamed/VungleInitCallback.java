package unnamed;

/**
 * The app's callback for the initialization of the Vungle ad network. The network stand-in keeps
 * it and never reports success, so nothing of it is called.
 */
public interface VungleInitCallback {
}
