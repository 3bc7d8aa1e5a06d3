package unnamed;

/**
 * Controls a group of view states switched together; a presenter only keeps it.
 */
public interface StateGroupController {
}
