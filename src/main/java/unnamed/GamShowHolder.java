package unnamed;

/**
 * What a Google Ad Manager ad is shown with: it carries the callback that hears how the showing
 * goes.
 */
public interface GamShowHolder {
    /** The callback told about the showing (a CallbackHolder). */
    Object getCallback();
}
