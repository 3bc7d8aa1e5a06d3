package unnamed;

/**
 * Something an ItemFilter can be asked about; the filter knows the concrete type it accepts.
 */
public interface FilterTarget {
}
