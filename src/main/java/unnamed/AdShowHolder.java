package unnamed;

/**
 * What an ad is shown with: it carries the callback that hears how the showing goes.
 */
public interface AdShowHolder {
    /** The callback told about the showing (a CallbackHolder). */
    Object getCallback();
}
