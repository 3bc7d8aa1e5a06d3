package unnamed;

/**
 * A part of a parsed layout that keeps state of its own.
 */
public interface ResultComponent {
}
