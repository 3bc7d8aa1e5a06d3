package unnamed;

/**
 * Where a presenter takes its resources from; the presenter only keeps it.
 */
public interface ResourceSource {
}
