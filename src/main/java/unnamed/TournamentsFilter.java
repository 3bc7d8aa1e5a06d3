package unnamed;

/**
 * Child view binder of the lobby's tournament list: picks the parts of a tournament row that
 * react to taps on their own.
 */
public interface TournamentsFilter extends SectionChildBinder {
}
