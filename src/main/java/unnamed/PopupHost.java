package unnamed;

/**
 * Owner of a popup that needs no news of its dismissal (DismissHandler's other kinds): the
 * handler only checks that it is there.
 */
public interface PopupHost {
}
