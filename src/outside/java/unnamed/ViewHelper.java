package unnamed;

/**
 * Adds nothing to ViewHelperBase; exists only as a concrete final type.
 */
public final class ViewHelper extends ViewHelperBase {
}
