package unnamed;

/**
 * Role of an ads element's callback that hears how its forms load (onAdFormLoaded,
 * onAdFormFailToLoad, onAdFormExpired of CallbackHolder).
 */
public interface AdFormLoadCallback {
}
