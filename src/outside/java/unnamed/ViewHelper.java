package unnamed;

/**
 * Adds nothing to ViewUtils2; exists only as a concrete final type.
 */
public final class ViewHelper extends ViewUtils2 {
}
