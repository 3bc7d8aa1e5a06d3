package unnamed;

/**
 * Marks a tournament events listener as active: its isActive reports true, locally and over
 * binder, so the tournament service treats it as a listener that follows the tournament live.
 */
public interface ActiveTournamentEventsListener {
}
