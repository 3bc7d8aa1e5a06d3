package unnamed;

/**
 * The host part (an activity or the application) that a context wrapper of the ad code stands
 * for.
 */
public interface HostComponent {
}
