package unnamed;

/**
 * Role of a callback holder that passes an ad's process events (load or show failed, expired,
 * clicked) on to the SDK's AdProcessCallback (notifyLoadFailed and the others of CallbackHolder).
 */
public interface AdProcessListener {
}
