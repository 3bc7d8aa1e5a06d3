package unnamed;

/**
 * Role of an ads element's callback that hears how its forms show (onAdFormShown,
 * onAdFormFailToShow of CallbackHolder).
 */
public interface AdFormShowCallback {
}
